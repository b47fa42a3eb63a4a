/*
 * Abstract data-binding base for a movie list item. It holds the item's image, its genre, premium,
 * title and subtitle texts and the enclosing frame, all passed in by a subclass in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding2 extends ViewDataBinding	
		{
    public static final int defaultFlags = 0;
    public final ImageView itemImage;
    public final TextView genresText;
    public final TextView premiumText;
    public final TextView titleText;
    public final FrameLayout itemFrame;
    public final TextView subtitleText;

    /**
     * Four of the six views are TextViews, so callers must keep the order genres, premium, title,
     * then subtitle after the frame; a swap still compiles.
     */
    public MovieItemBinding2(Object bindingComponent, View root,
                                int localFieldCount, ImageView itemImage,
                                TextView genresText, TextView premiumText,
                                TextView titleText, FrameLayout itemFrame, TextView subtitleText)
		{
        super(bindingComponent, root, localFieldCount);
        this.itemImage = itemImage;
        this.genresText = genresText;
        this.premiumText = premiumText;
        this.titleText = titleText;
        this.itemFrame = itemFrame;
        this.subtitleText = subtitleText;
    }

}
