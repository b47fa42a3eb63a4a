/*
 * Connects a rewarded-ad lifecycle to unlocking an episode. It keeps the view holder and episode
 * it was built with. Every ad callback is left empty except completion of the rewarded video,
 * which calls unlockEpisode on that holder with that episode.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.solvevia.data.model.episode.LatestEpisodes;

public class RewardedEpisodeListener implements MaxRewardedAdListener {
    public final EpisodeAdapter.EpisodeViewHolder unlockCallback;
    public final LatestEpisodes episodes;

    public RewardedEpisodeListener(EpisodeAdapter.EpisodeViewHolder unlockCallback, LatestEpisodes episodes) {
        this.unlockCallback = unlockCallback;
        this.episodes = episodes;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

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
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The unlock runs on video completion rather than in onUserRewarded, which is empty here,
        // so finishing the video is what unlocks the episode.
        unlockCallback.unlockEpisode(episodes);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
