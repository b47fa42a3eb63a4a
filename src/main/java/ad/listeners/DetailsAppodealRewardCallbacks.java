/*
 * Connects Appodeal rewarded-video events back to the movie details screen. Only the finished
 * event does anything: it calls playMovie or openMovie, chosen by the flag fixed at construction.
 * Load, show, failure, close, expiry and click events have empty bodies, so a video that fails or
 * is closed early does not reach the movie from here.
 */
package ad.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

public class DetailsAppodealRewardCallbacks implements RewardedVideoCallbacks {

    public final MovieDetailsActivity activity;
    /**
     * True sends the user straight to playMovie after the video; false sends them to openMovie.
     */
    public final boolean playOnReward;
    public final Media media;

    public DetailsAppodealRewardCallbacks(MovieDetailsActivity activity, boolean playOnReward, Media media) {
        this.activity = activity;
        this.playOnReward = playOnReward;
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
        // The reward amount and name arguments are not read, so any finished video leads to the
        // same branch.
        if(playOnReward) {
            activity.playMovie(media);
        }else {
            activity.openMovie(media);
        }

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
