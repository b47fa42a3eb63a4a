/*
 * Loads the stored episode through the holder when a rewarded video finishes. Every other callback
 * is empty, so a video that fails, expires or is closed before finishing loads nothing.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.model.episode.LatestEpisodes;

public class RewardedFinishListener implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episodes;


    public RewardedFinishListener(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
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
        // The reward amount and name are ignored; finishing the video alone triggers the load.
        owner.loadEpisode(episodes);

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
