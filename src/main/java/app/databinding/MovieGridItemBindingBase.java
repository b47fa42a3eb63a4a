/*
 * Keeps final references to the six views of a movie grid card, passed in once by a subclass
 * constructor, while ViewDataBinding keeps the root view and binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that MovieGridItemBinding binds, one field per view of the binding.
public abstract class MovieGridItemBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout cardView;
    public final android.widget.ImageView itemMovieImage;
    public final android.widget.TextView mgenres;
    public final android.widget.TextView movietitle;
    public final android.widget.TextView releaseShowCard;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Arguments land in the same-named fields in this order, so the subclass's casts must follow
     * it; rootLayout is a separate argument from _root, so the two need not be the same view.
     */
    public MovieGridItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout cardView,
            android.widget.ImageView itemMovieImage,
            android.widget.TextView mgenres,
            android.widget.TextView movietitle,
            android.widget.TextView releaseShowCard,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.movietitle = movietitle;
        this.releaseShowCard = releaseShowCard;
        this.rootLayout = rootLayout;
    }
}
