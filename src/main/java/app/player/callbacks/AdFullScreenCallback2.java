/*
 * Google Mobile Ads full-screen callback tied to an InterstitialLoadCallback2, whose player and
 * media it reads when the interstitial is dismissed.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdFullScreenCallback2 extends FullScreenContentCallback {
    public final InterstitialLoadCallback2 loader;

    public AdFullScreenCallback2(InterstitialLoadCallback2 loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears the player's stored interstitial first, then plays the media the loader was
        // created with.
        loader.player.interstitialAd = null;
        Object[] args = new Object[0];
        kr.a_2.a.a("The ad was dismissed.", args);
        loader.player.playMovie(loader.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        kr.a_2.a.a("The ad was shown.", args);
    }
}
