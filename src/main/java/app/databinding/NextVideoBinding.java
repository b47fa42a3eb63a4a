/*
 * Abstract data-binding base for an overlay shown for the next video. It holds the overlay's
 * cover, image, play and close controls, progress and rating bars and text views as public final
 * fields. A subclass finds the views and passes them in the constructor's fixed order, and each
 * argument is stored unchanged in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NextVideoBinding extends ViewDataBinding	
		{
    public final FrameLayout cardView;
    public final ImageView closeMediaButton;
    public final FrameLayout nextCoverFrame;
    public final ImageView movieNextImage;
    public final LinearLayout leftInfoLayout;
    public final ImageView miniPlayImage;
    public final ImageView nextCoverImage;
    public final FrameLayout nextPlayLayout;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final TextView overviewLabel;
    public final TextView nextNameText;
    public final TextView nextReleaseDateText;
    public final TextView releaseText;
    public final TextView timeRemainingText;
    public final TextView movieRatingText;

    /**
     * The sixteen views arrive by position, and three are FrameLayouts, four ImageViews and five
     * TextViews, so a subclass that passes them in a different order compiles but binds fields to
     * the wrong views.
     */
    public NextVideoBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout cardView, ImageView closeMediaButton, FrameLayout nextCoverFrame, ImageView movieNextImage, LinearLayout leftInfoLayout, ImageView miniPlayImage, ImageView nextCoverImage, FrameLayout nextPlayLayout, ProgressBar progressBar, RatingBar ratingBar, TextView overviewLabel, TextView nextNameText, TextView nextReleaseDateText, TextView releaseText, TextView timeRemainingText, TextView movieRatingText)
		{
        // localFieldCount is passed on to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each line copies one argument into its final field; a final field left unassigned here
        // fails to compile.
        this.cardView = cardView;
        this.closeMediaButton = closeMediaButton;
        this.nextCoverFrame = nextCoverFrame;
        this.movieNextImage = movieNextImage;
        this.leftInfoLayout = leftInfoLayout;
        this.miniPlayImage = miniPlayImage;
        this.nextCoverImage = nextCoverImage;
        this.nextPlayLayout = nextPlayLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.overviewLabel = overviewLabel;
        this.nextNameText = nextNameText;
        this.nextReleaseDateText = nextReleaseDateText;
        this.releaseText = releaseText;
        this.timeRemainingText = timeRemainingText;
        this.movieRatingText = movieRatingText;
    }

}
