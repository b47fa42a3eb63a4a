/*
 * Resumes playback after an AdMob interstitial started by an InterstitialLoadCallback is
 * dismissed: it clears the adapter's disposables, then starts the episode, source index and
 * context that callback holds.
 */
package app.ads;

import logging.Logger;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public AdMobFullScreenCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The adapter is reached through the load callback's own owner, and its disposables are
        // cleared before playback starts again.
        owner.owner.adapter.disposables = null;
        Logger.INSTANCE.log("The ad was dismissed.", new Object[0]);
        owner.owner.startPlayback(owner.episode, owner.sourceIndex, owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.INSTANCE.log("The ad was shown.", new Object[0]);
    }

}
