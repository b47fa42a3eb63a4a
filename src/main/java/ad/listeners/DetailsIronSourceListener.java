/*
 * Continues from an IronSource rewarded video on the details screen once the user earns the
 * reward. The reward callback calls playMovie or openMovie, chosen by the construction flag. It
 * then asks IronSource to load the next rewarded video. Every other event, show failure included,
 * has an empty body and leaves the user on the screen.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class DetailsIronSourceListener implements RewardedVideoListener {

    public final MovieDetailsActivity activity;
    /**
     * True leads a rewarded user to playMovie; false leads to openMovie.
     */
    public final boolean playOnReward;
    public final Media media;

    public DetailsIronSourceListener(MovieDetailsActivity activity, boolean playOnReward, Media media) {
        this.activity = activity;
        this.playOnReward = playOnReward;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        if(playOnReward) {
            activity.playMovie(media);
        }else {
            activity.openMovie(media);
        }
        // The reload is requested only after a reward. A failed or abandoned show does not request
        // a new video here.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
