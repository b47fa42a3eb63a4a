/*
 * Shows a Facebook interstitial as soon as it loads, and when the user closes it asks the owning
 * media adapter to play the stored media. The display, error, click and impression callbacks do
 * nothing.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener2 implements  InterstitialAdListener {

    public final InterstitialAd ad;
    public final Media media;
    public final MediaListAdapter2 owner;

    public FacebookInterstitialListener2(MediaListAdapter2 owner, InterstitialAd adMobAd, Media media) {
        this.owner = owner;
        ad = adMobAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.playMedia(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad held in the field, set by the constructor, rather than the callback's
        // argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
