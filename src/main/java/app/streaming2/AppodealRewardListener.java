/*
 * Appodeal rewarded-video callback tied to one activity and one media item. When a rewarded video
 * finishes, it asks the activity to play that media. Every other callback has an empty body.
 */
package app.streaming2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.streaming.StreamingetailsActivity;

public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Media media;

    public AppodealRewardListener(StreamingetailsActivity activity, Media media) {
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
        // Playback starts only from this callback, not from onRewardedVideoClosed; the amount and
        // name arguments are not read.
        activity.playMedia(media);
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
