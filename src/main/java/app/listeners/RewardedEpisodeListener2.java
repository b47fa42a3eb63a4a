/*
 * Loads an episode once a rewarded video finishes playing; every other callback is empty. A
 * serieType of "serie" loads the series episode at index, and any other value loads the episode
 * without an index.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.model.episode.LatestEpisodes;

public class RewardedEpisodeListener2 implements RewardedVideoCallbacks {
    public final EpisodeSelectionAdapter.EpisodeSelectionHandler owner;
    public final String serieType;
    public final LatestEpisodes episodes;
    public final int index;

    public RewardedEpisodeListener2(EpisodeSelectionAdapter.EpisodeSelectionHandler owner, String serieType, LatestEpisodes episodes, int index) {
        this.owner = owner;
        this.serieType = serieType;
        this.episodes = episodes;
        this.index = index;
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
        // equals is called on serieType, so a null type throws NullPointerException when the video
        // finishes. The comparison is case-sensitive, so "Serie" takes the else branch.
        if (serieType.equals("serie")) {
            owner.loadSerieEpisode(episodes, index);

        } else {
            owner.loadEpisode(episodes);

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
