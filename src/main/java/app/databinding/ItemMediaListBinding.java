/*
 * Holds the nine views of the item_media_list layout as final fields that the constructor sets
 * once, and offers inflate, which inflates that layout through ViewDataBinding and casts the
 * result to this type. A subclass passes the views positionally, so its argument order must follow
 * this constructor's parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

// Views of the item_media_list layout.
public abstract class ItemMediaListBinding extends ViewDataBinding {
    public final android.widget.TextView genre;
    public final android.widget.TextView label;
    public final android.widget.TextView newBadge;
    public final android.widget.ImageView poster;
    public final android.widget.TextView premiumBadge;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView title;
    public final android.widget.TextView voteAverage;

    public ItemMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView genre,
            android.widget.TextView label,
            android.widget.TextView newBadge,
            android.widget.ImageView poster,
            android.widget.TextView premiumBadge,
            android.widget.RatingBar ratingBar,
            android.widget.FrameLayout rootLayout,
            android.widget.TextView title,
            android.widget.TextView voteAverage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genre = genre;
        this.label = label;
        this.newBadge = newBadge;
        this.poster = poster;
        this.premiumBadge = premiumBadge;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.title = title;
        this.voteAverage = voteAverage;
    }

    /**
     * No binding component is passed (null); with attachToParent true the inflated root is added
     * to parent, otherwise parent only supplies layout parameters.
     */
    public static ItemMediaListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemMediaListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_media_list, parent, attachToParent, null);
    }
}
