/*
 * Holds the grid item layout's four views as final fields set once by the constructor: a
 * GridItemImageView from com.solvevia.util, two TextViews and a FrameLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that GridItemBinding binds, one field per view of the binding.
public abstract class GridItemBaseBinding extends ViewDataBinding {
    public final com.solvevia.util.GridItemImageView itemMovieImage;
    public final android.widget.TextView mgenres;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView substitle;

    /**
     * mgenres and substitle are both TextViews, so swapping them at the call site compiles but
     * binds the wrong view.
     */
    public GridItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvevia.util.GridItemImageView itemMovieImage,
            android.widget.TextView mgenres,
            android.widget.FrameLayout rootLayout,
            android.widget.TextView substitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.rootLayout = rootLayout;
        this.substitle = substitle;
    }
}
