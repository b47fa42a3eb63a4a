/*
 * Abstract data-binding base for a spinner over a list: a SmartMaterialSpinner, a RecyclerView and
 * a no-results block, each in a public final field set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that SpinnerListBinding binds, one field per view of the binding.
public abstract class BaseSpinnerListBinding extends ViewDataBinding {
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.LinearLayout noMoviesFound;
    public final android.widget.TextView noResults;
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Each view argument has a distinct type, so a swap between them fails to compile.
     */
    public BaseSpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout rootLayout,
            android.widget.LinearLayout noMoviesFound,
            android.widget.TextView noResults,
            com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Super call first, then plain stores without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.noMoviesFound = noMoviesFound;
        this.noResults = noResults;
        this.planetsSpinner = planetsSpinner;
        this.recyclerView = recyclerView;
    }
}
