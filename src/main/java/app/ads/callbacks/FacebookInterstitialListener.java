/*
 * Shows a Facebook interstitial as soon as it loads. Once the ad is dismissed or reports an error,
 * it resumes the captured history entry on the series details screen. Because both of those exits
 * play, playback goes ahead whether or not the ad could be shown.
 */
package app.ads.callbacks;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final SerieDetailsActivity activity;
    /**
     * The ad this listener is attached to, held so that onAdLoaded can show it.
     */
    public final InterstitialAd ad;
    public final History history;
    public final Media media;


    public FacebookInterstitialListener(SerieDetailsActivity activity, InterstitialAd ad, History h, Media media) {
        this.activity      = activity;
        this.ad            = ad;
        this.history       = h;
        this.media         = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal and error are the two exits that start playback; clicks and impressions do
        // nothing.
        activity.playFromHistory(history, media);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        activity.playFromHistory(history, media);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the held ad rather than the callback argument; on a load error, onError
        // resumes playback instead.
        this.ad.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
