package app.ui;

import app.model.MediaItem2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial of an anime episode: shown as soon as it loads; once dismissed, a rewarded
 * request plays the item's stream at the stored position, otherwise the episode is played through
 * the adapter. An error plays nothing.
 */
public class FacebookAdListener implements InterstitialAdListener {
    public final AnimeEpisodesAdapter.DetailsViewHolder holder;
    public final InterstitialAd interstitialAd;
    public final boolean rewarded;
    public final MediaItem2 item;
    public final int position;

    public FacebookAdListener(AnimeEpisodesAdapter.DetailsViewHolder holder, InterstitialAd interstitialAd, boolean rewarded, MediaItem2 item, int position) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (rewarded) {
            holder.playEpisodeStream(item, position);
        } else {
            AnimeEpisodesAdapter.playEpisode(holder.adapter, item);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
