/*
 * Stores ten card views in final fields, among them a ConstraintLayout rootLayout, a
 * GridItemImageView for the image, a RatingBar and several TextViews. The constructor runs the
 * ViewDataBinding setup first, then assigns each argument to the field of the same name, so a
 * subclass must pass its arguments in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that MovieCardBinding binds, one field per view of the binding.
public abstract class MovieCardBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout cardView;
    public final android.widget.LinearLayout hasNewEpisodes;
    public final com.solvevia.util.GridItemImageView itemMovieImage;
    public final android.widget.TextView mgenres;
    public final android.widget.TextView moviePremuim;
    public final android.widget.TextView movietitle;
    public final android.widget.RatingBar ratingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView substitle;
    public final android.widget.TextView viewMovieRating;

    /**
     * Each parameter goes straight into the field of the same name, with no lookups and no null
     * checks, so a view passed as null is stored as null.
     */
    public MovieCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout cardView,
            android.widget.LinearLayout hasNewEpisodes,
            com.solvevia.util.GridItemImageView itemMovieImage,
            android.widget.TextView mgenres,
            android.widget.TextView moviePremuim,
            android.widget.TextView movietitle,
            android.widget.RatingBar ratingBar,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView substitle,
            android.widget.TextView viewMovieRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.hasNewEpisodes = hasNewEpisodes;
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.substitle = substitle;
        this.viewMovieRating = viewMovieRating;
    }
}
