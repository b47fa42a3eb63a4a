/*
 * Opens the media on the notification launch screen after an IronSource rewarded video grants its
 * reward. The reward callback first requests the next rewarded video and then calls openMedia. All
 * other events, show failure included, have empty bodies, so a failed show does not open the
 * media.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class NotificationIronSourceListener implements RewardedVideoListener {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationIronSourceListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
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
        // The next video is requested before openMedia runs, the reverse of the details-screen
        // listener's order. The Placement argument is not read.
        IronSource.loadRewardedVideo();
        activity.openMedia(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
