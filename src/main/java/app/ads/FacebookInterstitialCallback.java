/*
 * Runs a Facebook Audience Network interstitial inside the MediaAdController ad flow. The ad is
 * shown as soon as it loads, and dismissing it passes the stored Media to the handler's playMedia.
 * Errors are ignored, so the media only plays after a dismissal.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import com.solvevia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialCallback implements InterstitialAdListener {
    public final MediaAdController.AdFlowHandler listener;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialCallback(MediaAdController.AdFlowHandler listener, InterstitialAd ad, Media media) {
        this.listener = listener;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.playMedia(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored InterstitialAd field; the parameter of the same name is the callback's
        // Ad and is not used.
        this.ad.show();
    }

}
