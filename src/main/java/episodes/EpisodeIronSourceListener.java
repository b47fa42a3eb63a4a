/*
 * Ties a latest episode's playback to IronSource's rewarded-video reward callback. The listener
 * captures the view holder that shows the ad and the episode at construction, and only
 * onRewardedVideoAdRewarded acts, by asking that holder to play the episode. Every other callback,
 * including opening, closing, show failure and clicks, is left empty.
 */
package episodes;

import app.listeners.EpisodeAdapter;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.solvevia.data.model.episode.LatestEpisodes;

/**
 * IronSource rewarded video of a latest episode: the episode plays when the reward is granted.
 * Closing early plays nothing.
 */
public class EpisodeIronSourceListener implements RewardedVideoListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;

    public EpisodeIronSourceListener(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Plays through the holder that created this listener, so the episode is the one captured
        // when the ad was requested, not whatever the holder shows now.
        owner.playEpisode(episode);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    /**
     * A failed show posts no message and plays nothing, so the user stays on the list.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
