/*
 * Ties an IronSource rewarded video to one episode of the episode details screen. The activity and
 * episode are captured at construction, and onRewardedVideoAdRewarded asks the activity to load
 * that episode. The open, close, start, end, availability, show-failure and click callbacks are
 * empty. A failed show therefore loads nothing.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Loads the captured episode when IronSource grants the reward. Closing early loads nothing.
 */
public class IronsourceRewardListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public IronsourceRewardListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement argument is not read; every grant loads the same captured episode, and a
        // second grant loads it again.
        activity.loadEpisode(episode);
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

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
