/*
 * Plays a Media from a MediaAdapter once a Facebook interstitial is dismissed. The ad is shown as
 * soon as it loads, and errors, clicks and impressions are ignored, so playback needs the ad to
 * load and then be dismissed.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookMediaListener implements InterstitialAdListener {

    public final MediaAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookMediaListener(MediaAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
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
        MediaAdapter.playMedia(owner, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // this.ad is the stored field, which the parameter of the same name hides.
        this.ad.show();
    }
}
