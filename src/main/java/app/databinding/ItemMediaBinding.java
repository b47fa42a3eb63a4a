/*
 * Holds the media item layout's 19 views as final fields, set once by the constructor, and offers
 * inflate to build the layout and get its binding in one call. The fields are plain view
 * references: badge, genre, rating and title views, two posters and two card frames. No values or
 * listeners are set here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

// Views of the item_media layout.
public abstract class ItemMediaBinding extends ViewDataBinding {
    public final android.widget.TextView badge;
    public final android.widget.TextView flagBadge;
    public final android.widget.TextView genreLabel;
    public final android.widget.TextView genreText;
    public final android.widget.TextView genreView;
    public final android.widget.TextView highlightBadge;
    public final android.widget.FrameLayout itemCard;
    public final android.widget.LinearLayout itemLayout;
    public final android.widget.TextView labelText;
    public final android.widget.FrameLayout mediaCard;
    public final android.widget.TextView newEpisodesBadge;
    public final android.widget.ImageView posterImage;
    public final android.widget.ImageView posterView;
    public final android.widget.TextView premiumBadge;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView ratingText;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;
    public final android.widget.TextView titleText;

    /**
     * Parameters are in alphabetical order, and 13 of them are TextViews alongside two
     * FrameLayouts and two ImageViews. A swapped argument at the call site compiles silently and
     * binds the wrong view, so keep the caller's order in step with this list.
     */
    public ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView badge,
            android.widget.TextView flagBadge,
            android.widget.TextView genreLabel,
            android.widget.TextView genreText,
            android.widget.TextView genreView,
            android.widget.TextView highlightBadge,
            android.widget.FrameLayout itemCard,
            android.widget.LinearLayout itemLayout,
            android.widget.TextView labelText,
            android.widget.FrameLayout mediaCard,
            android.widget.TextView newEpisodesBadge,
            android.widget.ImageView posterImage,
            android.widget.ImageView posterView,
            android.widget.TextView premiumBadge,
            android.widget.RatingBar ratingBar,
            android.widget.TextView ratingText,
            android.widget.TextView subtitle,
            android.widget.TextView title,
            android.widget.TextView titleText) {
        // Java requires the super call before the fields are assigned. None of the assignments
        // depends on another, so their order is free.
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.flagBadge = flagBadge;
        this.genreLabel = genreLabel;
        this.genreText = genreText;
        this.genreView = genreView;
        this.highlightBadge = highlightBadge;
        this.itemCard = itemCard;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
        this.mediaCard = mediaCard;
        this.newEpisodesBadge = newEpisodesBadge;
        this.posterImage = posterImage;
        this.posterView = posterView;
        this.premiumBadge = premiumBadge;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.subtitle = subtitle;
        this.title = title;
        this.titleText = titleText;
    }

    /**
     * With attachToParent true, R.layout.item_media is inflated into parent; with false, parent
     * only supplies layout parameters. The result is cast to ItemMediaBinding, which holds only if
     * the mapper's item_media branch, ItemMediaBindingImpl, is a subclass; otherwise a
     * ClassCastException follows.
     */
    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_media, parent, attachToParent, null);
    }
}
