/*
 * Keeps typed references to the eight views of one movie grid cell so screen code reaches them
 * without a lookup by id; a subclass constructor finds the views and passes them in, while
 * ViewDataBinding keeps the root view and binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that MovieGridItemBinding3 binds, one field per view of the binding.
public abstract class MovieGridItemBase extends ViewDataBinding {
    public final android.widget.FrameLayout cardView;
    public final com.solvevia.util.GridItemImageView itemMovieImage;
    public final android.widget.TextView moviePosition;
    public final android.widget.TextView moviePremuim;
    public final android.widget.TextView movietitle;
    public final android.widget.RatingBar ratingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView viewMovieRating;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the views in
     * exactly this parameter order; the references are final and never change after construction.
     */
    public MovieGridItemBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout cardView,
            com.solvevia.util.GridItemImageView itemMovieImage,
            android.widget.TextView moviePosition,
            android.widget.TextView moviePremuim,
            android.widget.TextView movietitle,
            android.widget.RatingBar ratingBar,
            androidx.constraintlayout.widget.ConstraintLayout root,
            android.widget.TextView viewMovieRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemMovieImage = itemMovieImage;
        this.moviePosition = moviePosition;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.ratingBar = ratingBar;
        this.root = root;
        this.viewMovieRating = viewMovieRating;
    }
}
