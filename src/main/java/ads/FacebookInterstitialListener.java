package ads;

import app.ads.MediaAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.solvevia.data.local.entity.Media;

/**
 * Facebook interstitial of the player's media list: shown as soon as it loads; the stored media
 * plays through MediaAdapter.playMedia once it is dismissed. An error plays nothing.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final MediaAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(MediaAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        MediaAdapter.playMedia(owner, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    @Override
    public void onError(Ad failed, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad logged) {
    }
}
