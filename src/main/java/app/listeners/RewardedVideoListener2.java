/*
 * Appodeal rewarded-video callbacks that play the stored episode at the stored position once the
 * video finishes. Load failure, show failure, closing and expiry do nothing, so playback follows
 * only a finished video.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.model.episode.LatestEpisodes;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final EpisodeSelectionAdapter.EpisodeListFragment host;
    public final LatestEpisodes episodes;
    public final int position;

    public RewardedVideoListener2(EpisodeSelectionAdapter.EpisodeListFragment host, LatestEpisodes episodes, int position) {
        this.host = host;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount and name passed in are ignored.
        host.playEpisode(episodes, position);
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
