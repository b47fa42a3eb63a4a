/*
 * Abstract data-binding base for a grid cell: poster, name, rating bar and rating text, plus
 * badges for premium and new episodes, each held as a public final field set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that MovieGridItemBinding2 binds, one field per view of the binding.
public abstract class BaseMovieGridItemBinding extends ViewDataBinding {
    public final android.widget.FrameLayout cardView;
    public final android.widget.LinearLayout newEpisodesBadge;
    public final com.solvevia.util.GridItemImageView itemMovieImage;
    public final android.widget.TextView premiumBadge;
    public final android.widget.TextView movieName;
    public final android.widget.RatingBar ratingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView labelText;
    public final android.widget.TextView viewRating;

    /**
     * Views come after the three base arguments in field order. premiumBadge, movieName, labelText
     * and viewRating are all TextViews, so swapping two of them compiles.
     */
    public BaseMovieGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout cardView,
            android.widget.LinearLayout newEpisodesBadge,
            com.solvevia.util.GridItemImageView itemMovieImage,
            android.widget.TextView premiumBadge,
            android.widget.TextView movieName,
            android.widget.RatingBar ratingBar,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView labelText,
            android.widget.TextView viewRating) {
        // The super call goes first as Java requires, then each field takes its same-named
        // parameter without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.newEpisodesBadge = newEpisodesBadge;
        this.itemMovieImage = itemMovieImage;
        this.premiumBadge = premiumBadge;
        this.movieName = movieName;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.viewRating = viewRating;
    }
}
