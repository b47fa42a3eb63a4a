package app.ads;

import logging.Logger;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Plays the media once the AdMob interstitial is dismissed.
 */
public class AdMobContentCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback owner;
    /** Set instead of owner for the player's MediaAdController flow (AdMobLoadCallback2). */
    public final AdMobLoadCallback2 flowOwner;

    public AdMobContentCallback(AdMobLoadCallback owner) {
        this.owner = owner;
        this.flowOwner = null;
    }

    public AdMobContentCallback(AdMobLoadCallback2 flowOwner) {
        this.owner = null;
        this.flowOwner = flowOwner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (flowOwner != null) {
            // The flow's ad is cleared on its controller, then the flow plays the media.
            flowOwner.owner.controller.interstitialAd = null;
            Logger.INSTANCE.log("The ad was dismissed.", new Object[0]);
            flowOwner.owner.playMedia(flowOwner.media);
            return;
        }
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
