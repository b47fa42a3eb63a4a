/*
 * Holds the streaming fragment layout's views as final fields. Fifteen come from the caller
 * through the constructor, and adContainer is looked up under the root by id. Nothing here sets
 * content or listeners; the fields only give typed access to views such as a SwipeRefreshLayout, a
 * genre spinner, a RecyclerView and a NestedScrollView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that HomeFragmentBinding binds, one field per view of the binding.
public abstract class FragmentStreamingBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout filterButton;
    public final android.widget.ImageView logoImageTop;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout contentLayout;
    public final android.widget.LinearLayout emptyImage;
    public final android.widget.TextView emptyText;
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner genresSpinner;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView selectedGenre;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    public final android.widget.TextView textViewSelectAnotherGenre;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /** Holder of the screen's banner (found by id; StreamingFragment empties it). */
    public final android.widget.FrameLayout adContainer;

    /**
     * adContainer is not among the parameters, so whoever constructs this binding cannot supply
     * it; it always comes from the root's view tree.
     */
    public FragmentStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbar,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.LinearLayout filterButton,
            android.widget.ImageView logoImageTop,
            androidx.coordinatorlayout.widget.CoordinatorLayout contentLayout,
            android.widget.LinearLayout emptyImage,
            android.widget.TextView emptyText,
            com.chivorn.smartmaterialspinner.SmartMaterialSpinner genresSpinner,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.TextView selectedGenre,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
            android.widget.TextView textViewSelectAnotherGenre,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The lookup has to come after super, which Java requires first. It depends only on _root,
        // so its place among the other assignments does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById searches _root and its descendants and returns null when none has
        // R.id.adContainer, so code using adContainer must allow for null. The lookup runs once,
        // so a view given that id later is not picked up, and _root must be non-null here.
        this.adContainer = _root.findViewById(com.solvevia.corp.R.id.adContainer);
        this.appbar = appbar;
        this.rootLayout = rootLayout;
        this.filterButton = filterButton;
        this.logoImageTop = logoImageTop;
        this.contentLayout = contentLayout;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.genresSpinner = genresSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.selectedGenre = selectedGenre;
        this.swipeContainer = swipeContainer;
        this.textViewSelectAnotherGenre = textViewSelectAnotherGenre;
        this.toolbar = toolbar;
    }
}
