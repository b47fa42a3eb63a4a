/*
 * Audience Network interstitial listener that shows its own ad as soon as it loads. It starts
 * playback of the stored media when that ad is dismissed; the remaining events have empty bodies.
 */
package app.player.callbacks;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd ad;

    public final EasyPlexMainPlayer player;

    public final Media media;

    public FacebookInterstitialListener(EasyPlexMainPlayer player, InterstitialAd ad, Media media) {
        this.player = player;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback is held back until the user closes the interstitial.
        player.playMovie(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd given at construction, not the Ad argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
