/*
 * Rewarded ad listener for a latest-episodes row. When the rewarded video completes, it calls the
 * holder's loadEpisode with the stored episodes and position. All other callbacks, including load
 * and display failures and onUserRewarded, are empty, so only video completion leads to playback.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.solvevia.data.model.episode.LatestEpisodes;

public class LatestEpisodeRewardListener implements MaxRewardedAdListener {
    public final LatestEpisodes episodes;
    public final EpisodeAdapter2.LatestEpisodeHolder owner;
    public final int position;

    public LatestEpisodeRewardListener(EpisodeAdapter2.LatestEpisodeHolder latestEpisodeHolder, LatestEpisodes series, int position) {
        owner = latestEpisodeHolder;
        this.episodes = series;
        this.position = position;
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

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Uses the position captured at construction, so it must still index the same episodes
        // list when the video ends.
        owner.loadEpisode(episodes, position);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
