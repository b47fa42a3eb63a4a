/*
 * Abstract data-binding base for the profiles layout: a root ConstraintLayout, a form container, a
 * loader, the top logo, the profile list and a title, plus six Guidelines. Each is kept in a
 * public final field set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that ProfilesBinding binds, one field per view of the binding.
public abstract class BaseProfilesBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout formContainer;
    public final android.widget.ProgressBar loader;
    public final android.widget.ImageView logoImageTop;
    public final androidx.recyclerview.widget.RecyclerView recyclerProfiles;
    public final android.widget.TextView textMovieTitle;
    /**
     * Six Guideline references named for bottom, left, right, two seek edges and top; Guideline is
     * a ConstraintLayout helper that other views are constrained to, not a drawn view.
     */
    public final androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineBottom;
    public final androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineLeft;
    public final androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineRight;
    public final androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekLeft;
    public final androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekRight;
    public final androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineTop;

    /**
     * Arguments follow field order after the base three. The six Guidelines share a type and
     * differ only by position, so swapping two compiles and binds each name to the wrong guide.
     */
    public BaseProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.LinearLayout formContainer,
            android.widget.ProgressBar loader,
            android.widget.ImageView logoImageTop,
            androidx.recyclerview.widget.RecyclerView recyclerProfiles,
            android.widget.TextView textMovieTitle,
            androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineBottom,
            androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineLeft,
            androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineRight,
            androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekLeft,
            androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekRight,
            androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineTop) {
        // The super call must come first; it passes the binding component, root view and local
        // observed field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field copies its same-named parameter, and nothing is checked, so a view absent
        // from the layout leaves a null field.
        this.rootLayout = rootLayout;
        this.formContainer = formContainer;
        this.loader = loader;
        this.logoImageTop = logoImageTop;
        this.recyclerProfiles = recyclerProfiles;
        this.textMovieTitle = textMovieTitle;
        this.tubiTvControllerGuidelineBottom = tubiTvControllerGuidelineBottom;
        this.tubiTvControllerGuidelineLeft = tubiTvControllerGuidelineLeft;
        this.tubiTvControllerGuidelineRight = tubiTvControllerGuidelineRight;
        this.tubiTvControllerGuidelineSeekLeft = tubiTvControllerGuidelineSeekLeft;
        this.tubiTvControllerGuidelineSeekRight = tubiTvControllerGuidelineSeekRight;
        this.tubiTvControllerGuidelineTop = tubiTvControllerGuidelineTop;
    }
}
