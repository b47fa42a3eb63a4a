/*
 * A Facebook Audience Network listener for an interstitial on the episode-details screen. It shows
 * the ad as soon as it loads, and it opens the stored LatestEpisodes on dismissal or on any error,
 * so both outcomes lead to openEpisode.
 */
package app.ads.callbacks;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class EpisodeInterstitialListener implements InterstitialAdListener {

    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;

    public EpisodeInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episodes) {
        this.activity = activity;
        this.ad = ad;
        this.episodes = episodes;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.openEpisode(episodes);
    }

    /**
     * When the ad cannot be loaded or shown, the episodes are opened directly.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        this.activity.openEpisode(episodes);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This shows the stored ad instance, not the Ad argument, so the constructor must receive
        // the same ad this listener is registered on.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
