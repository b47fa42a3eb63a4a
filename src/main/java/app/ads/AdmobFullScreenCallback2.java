/*
 * Resumes episode playback once a full-screen AdMob ad closes, taking the view holder, media item,
 * position and context from the interstitial load callback given to the constructor.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public class AdmobFullScreenCallback2 extends FullScreenContentCallback {
    public final InterstitialLoadCallback2 callback;

    public AdmobFullScreenCallback2(InterstitialLoadCallback2 mAdMobInterstitialLoad) {
        callback = mAdMobInterstitialLoad;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Drops the adapter's reference to the finished ad before playback restarts.
        callback.viewHolder.episodeAdapter.adMobAd = null;
        Logger.DEFAULT.log("The ad was dismissed.", new Object[0]);
        callback.viewHolder.startPlayback(callback.mediaItem, callback.position, callback.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.DEFAULT.log("The ad was shown.", new Object[0]);
    }
}
