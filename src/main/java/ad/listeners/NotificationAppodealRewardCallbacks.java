/*
 * Opens the media on the notification launch screen once an Appodeal rewarded video finishes.
 * Unlike the details-screen callbacks there is no play-or-open choice, and openMedia is the only
 * step taken. Every other callback, load and show failures included, has an empty body.
 */
package ad.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationAppodealRewardCallbacks implements RewardedVideoCallbacks {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationAppodealRewardCallbacks(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount and name arguments are ignored; finishing the video is enough to open
        // the media.
        activity.openMedia(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
