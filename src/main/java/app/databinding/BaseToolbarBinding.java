/*
 * Abstract binding for a detail header built around a toolbar. It takes an app bar, a progress
 * area and loading view, plus images and texts for the logo, movie image, title, release date,
 * plot and a label. It exposes the images, texts and toolbar as fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView releaseDate;
    public final android.widget.ImageView movieImage;
    public final android.widget.TextView movieTitle;
    public final android.widget.TextView plot;
    public final android.widget.TextView tvLabel;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public BaseToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView logoImage
        , android.widget.LinearLayout lytProgress
        , android.widget.TextView releaseDate
        , android.widget.ImageView movieImage
        , android.widget.TextView movieTitle
        , android.widget.TextView plot
        , android.widget.TextView tvLabel
        , com.tubitv.ui.TubiLoadingView progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // Parameters are positional, and MovieDetailsToolbarBinding fills them from its bindings
        // array in exactly this order.
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.releaseDate = releaseDate;
        this.movieImage = movieImage;
        this.movieTitle = movieTitle;
        this.plot = plot;
        this.tvLabel = tvLabel;
        this.toolbar = toolbar;
    }
}
