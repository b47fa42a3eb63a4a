/*
 * Ties an Appodeal rewarded video to one episode of the episode details screen. The activity and
 * episode are captured at construction. Only onRewardedVideoFinished acts, asking the activity to
 * load that episode. The load, failure, show, close, expiry and click callbacks are empty, so a
 * video that fails to load or show loads nothing.
 */
package app.ads.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Loads the captured episode when the Appodeal rewarded video finishes. The other events do
 * nothing.
 */
public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public AppodealRewardListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not read; every finished video loads the same captured
        // episode.
        activity.loadEpisode(episode);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
