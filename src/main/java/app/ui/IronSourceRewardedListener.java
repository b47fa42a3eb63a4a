/*
 * Listens for IronSource rewarded-video events and acts only when a reward is granted. Then, if
 * isRewarded is true, it asks the holder to start the episode at index; otherwise it plays the
 * episode through the adapter's static playEpisode. Every other callback is empty, so closing,
 * failing or a change in availability has no effect.
 */
package app.ui;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.model.Episode;

public class IronSourceRewardedListener implements RewardedVideoListener {
    public final AnimeEpisodesAdapter.DetailsViewHolder owner;
    public final boolean isRewarded;
    public final Episode episode;
    /**
     * Used only on the isRewarded path, as the position passed to startEpisode.
     */
    public final int index;

    public IronSourceRewardedListener(AnimeEpisodesAdapter.DetailsViewHolder holder,
                                      boolean isRewarded,
                                      Episode episode,
                                      int position) {
        this.owner = holder;
        this.isRewarded = isRewarded;
        this.episode = episode;
        this.index = position;
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        if (isRewarded) {
            this.owner.startEpisode(episode, index);
        } else {
            AnimeEpisodesAdapter.playEpisode(owner.outer, episode);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError e) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }
}
