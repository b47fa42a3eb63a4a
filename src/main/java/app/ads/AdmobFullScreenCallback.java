/*
 * Continues to the media once an AdMob interstitial closes: dismissal clears the adapter's stored
 * ad and plays the loader's media, while the shown event is only logged.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final AdmobInterstitialLoadCallback loader;

    public AdmobFullScreenCallback(AdmobInterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before playback so the adapter holds no reference to an ad that has already been
        // shown.
        loader.owner.adMobAd = null;
        Logger.instance.log("The ad was dismissed.", new Object[0]);
        loader.owner.playMedia(loader.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.instance.log("The ad was shown.", new Object[0]);
    }
}
