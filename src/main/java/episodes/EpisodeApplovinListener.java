package episodes;

import app.listeners.EpisodeAdapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.solvevia.data.model.episode.LatestEpisodes;

/**
 * MAX rewarded ad of a latest episode: the episode plays once the video completes, and the next
 * rewarded ad is loaded. Failed loads or shows play nothing.
 */
public class EpisodeApplovinListener implements MaxRewardedAdListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;

    public EpisodeApplovinListener(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        owner.playEpisode(episode);
        owner.outer.maxRewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
