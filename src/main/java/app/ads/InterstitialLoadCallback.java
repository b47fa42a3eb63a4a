/*
 * Handles an AdMob interstitial load for a ResumeAdapter row. A loaded ad is stored on the
 * holder's host and shown at once over the player activity. A failed load clears that stored
 * reference, so no stale ad remains. The episode and source index are kept so that the full-screen
 * callback, which receives this object, can read them.
 */
package app.ads;

import android.content.Context;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ResumeAdapter.ResumeViewHolder owner;
    public final Context context;
    public final app.model.MediaItem2 episode;
    public final int sourceIndex;

    public InterstitialLoadCallback(ResumeAdapter.ResumeViewHolder interstitialAdHolder, Context context, app.model.MediaItem2 episode, int sourceIndex) {
        this.owner = interstitialAdHolder;
        this.context = context;
        this.episode = episode;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.host.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Stored before showing so the host holds the ad while it is on screen.
        this.owner.host.interstitialAd = interstitialAd;
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }
}
