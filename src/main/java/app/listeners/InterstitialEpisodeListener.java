/*
 * Shows an interstitial ad as soon as it has loaded. Once the viewer dismisses it, the episode
 * passed at construction is loaded through the holder. The other ad callbacks are empty.
 */
package app.listeners;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialEpisodeListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episodes;


    public InterstitialEpisodeListener(EpisodeAdapter.EpisodeViewHolder owner, InterstitialAd interstitialAd, LatestEpisodes episodes) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.episodes = episodes;
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // The episode load is tied to dismissal, not to display, so it starts only after the
        // viewer closes the ad.
        owner.loadEpisode(episodes);

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show() is called from the load callback, so the ad never appears before its content is
        // ready.
        interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
