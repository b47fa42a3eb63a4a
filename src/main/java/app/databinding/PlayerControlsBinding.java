/*
 * Abstract data-binding base for a video player's control overlay. A subclass looks up the
 * overlay's views and passes them to the constructor in one fixed order. The constructor keeps
 * many of them as public final fields, from layouts and buttons to the seek bar, time and error
 * texts and the loading view. Besides the views, the class holds a PlayerController in viewModel,
 * which is not final and is set through the abstract setViewModel that each concrete subclass must
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.player.PlayerController;

import com.solvevia.ui.player.views.PlayStateImageButton;
import com.solvevia.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

public abstract class PlayerControlsBinding extends ViewDataBinding	
		{

    /**
     * Unlike the view fields, this is not final and starts as null until setViewModel or other
     * code assigns it, so readers must expect null before that.
     */
    public PlayerController viewModel;
    /**
     * Each view field below is assigned once in the constructor and can never be replaced, so
     * callers may keep the references for the binding's lifetime.
     */
    public final SwitchCompat autoplaySwitch;
    public final ConstraintLayout rootLayout;
    public final ImageView thumbnailImage;
    public final ImageView posterImage;
    public final FrameLayout bufferingFrame;
    public final FrameLayout adFrame;
    public final ImageButton fullscreenButton;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final Button retryButton;
    public final LinearLayout controlsLayout;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout sideLayout;
    public final TextView timeText;
    public final LinearLayout volumeLayout;
    public final LinearLayout brightnessLayout;
    public final LinearLayout speedLayout;
    public final LinearLayout qualityLayout;
    public final LinearLayout subtitleLayout;
    public final LinearLayout castLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout settingsLayout;
    public final LinearLayout moreLayout;
    public final LinearLayout lockLayout;
    public final ImageView logoImage;
    public final ImageButton playButton;
    public final TextView durationText;
    public final ImageButton rewindButton;
    public final TextView bufferText;
    public final ImageButton forwardButton;
    public final TubiLoadingView loadingView;
    public final PlayStateImageButton playStateButton;
    public final TextView currentTimeText;


    public final ImageButton settingsButton;
    public final ImageView watermarkImage;
    public final TextView errorText;
    public final SeekBar seekBar;
    public final ImageButton nextButton;
    public final TextView speedText;
    public final TextView qualityText;
    public final TextView castText;
    public final ImageButton closeButton;
    public final ImageButton shuffleButton;
    public final SubstitleImageButton subtitleButton;
    public final ImageButton repeatButton;
    /**
     * The view arguments are positional, and many share a type (LinearLayout, ImageButton,
     * TextView, ImageView, Guideline), so a subclass that passes them in a different order still
     * compiles but wires controls such as the play and rewind buttons to the wrong fields. Check
     * every call against this parameter list whenever a view is added or removed.
     */
    public PlayerControlsBinding(Object bindingComponent, View root,
									int localFieldCount, SwitchCompat autoplaySwitch,
									ConstraintLayout rootLayout, ImageView thumbnailImage,
									ImageView posterImage, FrameLayout bufferingFrame,
									FrameLayout adFrame, ImageButton fullscreenButton,
									ProgressBar progressBar, TextView titleText,
									Guideline guidelineStart, Guideline guidelineTop,
									Guideline guidelineEnd, Guideline guidelineBottom,
									Guideline guidelineLeft, Guideline guidelineRight,
									Button retryButton, LinearLayout controlsLayout,
									LinearLayout topLayout, LinearLayout bottomLayout,
									MediaRouteButton castButton, LinearLayout sideLayout,
									TextView timeText, LinearLayout volumeLayout,
									LinearLayout brightnessLayout, TextView labelText,
									LinearLayout speedLayout, LinearLayout qualityLayout,
									LinearLayout subtitleLayout, LinearLayout castLayout,
									LinearLayout shareLayout, LinearLayout settingsLayout,
									LinearLayout moreLayout, LinearLayout lockLayout,
									ImageView logoImage, ImageButton playButton,
									TextView durationText, ImageButton rewindButton,
									TextView bufferText, ImageButton forwardButton,
									TubiLoadingView loadingView, PlayStateImageButton playStateButton,
									TextView currentTimeText,
									ImageButton settingsButton, ImageView watermarkImage,
									TextView errorText, SeekBar seekBar, ImageButton nextButton,
									TextView speedText, TextView qualityText, TextView castText,
									ImageButton closeButton, ImageButton shuffleButton,
									SubstitleImageButton subtitleButton, ImageButton repeatButton,
									TextView hintText)
				{
        
        // localFieldCount goes to ViewDataBinding unchanged and sets how many observable objects
        // it tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies a constructor argument into the final field of the same name; a
        // final field left without one here fails to compile.
        this.autoplaySwitch = autoplaySwitch;
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.posterImage = posterImage;
        this.bufferingFrame = bufferingFrame;
        this.adFrame = adFrame;
        this.fullscreenButton = fullscreenButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.retryButton = retryButton;
        this.controlsLayout = controlsLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.sideLayout = sideLayout;
        this.timeText = timeText;
        this.volumeLayout = volumeLayout;
        this.brightnessLayout = brightnessLayout;
        this.speedLayout = speedLayout;
        this.qualityLayout = qualityLayout;
        this.subtitleLayout = subtitleLayout;
        this.castLayout = castLayout;
        this.shareLayout = shareLayout;
        this.settingsLayout = settingsLayout;
        this.moreLayout = moreLayout;
        this.lockLayout = lockLayout;
        this.logoImage = logoImage;
        this.playButton = playButton;
        this.durationText = durationText;
        this.rewindButton = rewindButton;
        this.bufferText = bufferText;
        this.forwardButton = forwardButton;
        this.loadingView = loadingView;
        this.playStateButton = playStateButton;
        this.currentTimeText = currentTimeText;
        this.settingsButton = settingsButton;
        this.watermarkImage = watermarkImage;
        this.errorText = errorText;
        this.seekBar = seekBar;
        this.nextButton = nextButton;
        this.speedText = speedText;
        this.qualityText = qualityText;
        this.castText = castText;
        this.closeButton = closeButton;
        this.shuffleButton = shuffleButton;
        this.subtitleButton = subtitleButton;
        this.repeatButton = repeatButton;
        // hintText is declared below the constructor yet assigned here, which Java permits for
        // final instance fields placed anywhere in the class body.
        this.hintText = hintText;
    }

    /**
     * Declared abstract, so each concrete subclass decides how a new PlayerController is stored
     * and applied to the views; this class itself never calls it.
     */
    public abstract void setViewModel(PlayerController viewModel);

    public final TextView hintText;


}
