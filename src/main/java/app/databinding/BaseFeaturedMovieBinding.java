/*
 * Abstract data-binding base for the featured movie layout. It holds one public final reference
 * per view, set once by its constructor, and leaves all binding logic to the subclass. Subclasses
 * and callers reach the views only through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that FeaturedMovieBinding binds, one field per view of the binding.
public abstract class BaseFeaturedMovieBinding extends ViewDataBinding {
    public final android.widget.Button playButtonIcon;
    public final android.widget.ImageView addToFavorite;
    public final android.widget.Button btnPremuim;
    public final android.widget.RelativeLayout customAdFeatured;
    public final android.widget.LinearLayout featutedMainInfo;
    public final android.widget.ImageView infoTrailer;
    /**
     * itemMovieImage and miniPoster share the GridItemImageView type, so they can be swapped in
     * the constructor without a compile error.
     */
    public final com.solvevia.util.GridItemImageView itemMovieImage;
    public final android.widget.LinearLayout linearAddFavorite;
    public final android.widget.LinearLayout linearInfoTrailer;
    public final android.widget.TextView mgenres;
    public final com.solvevia.util.GridItemImageView miniPoster;
    public final android.widget.TextView moviePremuim;
    public final android.widget.TextView movietitle;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView selectedGenre;
    public final android.widget.TextView textMovieRelease;
    public final android.widget.TextView viewIslive;
    public final android.widget.TextView viewMovieRating;

    /**
     * Parameters follow the field order exactly. Many share a type, such as the seven TextViews,
     * so passing views out of order still compiles and only shows up as wrong content on screen.
     */
    public BaseFeaturedMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button playButtonIcon,
            android.widget.ImageView addToFavorite,
            android.widget.Button btnPremuim,
            android.widget.RelativeLayout customAdFeatured,
            android.widget.LinearLayout featutedMainInfo,
            android.widget.ImageView infoTrailer,
            com.solvevia.util.GridItemImageView itemMovieImage,
            android.widget.LinearLayout linearAddFavorite,
            android.widget.LinearLayout linearInfoTrailer,
            android.widget.TextView mgenres,
            com.solvevia.util.GridItemImageView miniPoster,
            android.widget.TextView moviePremuim,
            android.widget.TextView movietitle,
            android.widget.FrameLayout rootLayout,
            android.widget.TextView selectedGenre,
            android.widget.TextView textMovieRelease,
            android.widget.TextView viewIslive,
            android.widget.TextView viewMovieRating) {
        // Java requires the super call first; the base class receives the binding component, the
        // root view and the count of observed local fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes its same-named parameter unchanged, and none is checked for null, so a
        // view absent from the layout leaves its field null.
        this.playButtonIcon = playButtonIcon;
        this.addToFavorite = addToFavorite;
        this.btnPremuim = btnPremuim;
        this.customAdFeatured = customAdFeatured;
        this.featutedMainInfo = featutedMainInfo;
        this.infoTrailer = infoTrailer;
        this.itemMovieImage = itemMovieImage;
        this.linearAddFavorite = linearAddFavorite;
        this.linearInfoTrailer = linearInfoTrailer;
        this.mgenres = mgenres;
        this.miniPoster = miniPoster;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.rootLayout = rootLayout;
        this.selectedGenre = selectedGenre;
        this.textMovieRelease = textMovieRelease;
        this.viewIslive = viewIslive;
        this.viewMovieRating = viewMovieRating;
    }
}
