/*
 * Starts an episode once an AppLovin rewarded video has played to the end. A flag fixed at
 * construction chooses between the holder's stream playback and the adapter-level episode
 * playback. Every other ad event is ignored, so a failed load or display starts nothing.
 */
package app.ads.callbacks;

import app.model.MediaItem2;
import app.ui.AnimeEpisodesAdapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class AppLovinRewardListener implements MaxRewardedAdListener {

    public final AnimeEpisodesAdapter.DetailsViewHolder holder;
    public final MediaItem2 item;
    public final int position;
    /**
     * Picks the playback path on completion. True plays the stream at the stored position, and
     * false hands the item to the adapter.
     */
    public final boolean rewarded;


    public AppLovinRewardListener(AnimeEpisodesAdapter.DetailsViewHolder holder, boolean rewarded, MediaItem2 item, int position) {
        this.holder = holder;
        this.rewarded = rewarded;
        this.item = item;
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
        // The next rewarded ad is requested before playback starts, so the shared ad is already
        // reloading while the episode runs.
        holder.adapter.maxRewardedAd.loadAd();

        if (rewarded) {
            holder.playEpisodeStream(item, position);
        } else {
            AnimeEpisodesAdapter.playEpisode(holder.adapter, item);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
