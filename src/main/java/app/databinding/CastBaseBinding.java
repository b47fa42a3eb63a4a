/*
 * Abstract holder for a cast card layout. It keeps one final public reference to each of five
 * views (frame, title, image, genres text and root layout), so subclasses can hand over views they
 * looked up themselves and callers can read those views directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CastBaseBinding extends ViewDataBinding {
    /**
     * The first three arguments go straight to ViewDataBinding. The five views follow in a fixed
     * order, and a subclass must match that order when it casts its lookup array.
     */
    public CastBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frameLayout
            , android.widget.TextView titleView
            , com.solvevia.util.GridItemImageView itemImage
            , android.widget.TextView genresView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.itemImage = itemImage;
        this.genresView = genresView;
        this.rootLayout = rootLayout; ;
    }
    //Variables
    public static final int ROOT_INDEX = 0;

    public final android.widget.FrameLayout frameLayout;
    public final android.widget.TextView titleView;
    public final com.solvevia.util.GridItemImageView itemImage;
    public final android.widget.TextView genresView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout; ;
}
