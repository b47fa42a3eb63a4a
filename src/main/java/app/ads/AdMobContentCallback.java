package app.ads;

import logging.Logger;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Plays the media once the AdMob interstitial is dismissed.
 */
public class AdMobContentCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback owner;

    public AdMobContentCallback(AdMobLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reference is cleared before playback so the dismissed ad is not kept on the adapter.
        owner.owner.adMobAd = null;
        Logger.INSTANCE.log("The ad was dismissed.", new Object[0]);
        MediaAdapter.playMedia(owner.owner, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.INSTANCE.log("The ad was shown.", new Object[0]);
    }

}
