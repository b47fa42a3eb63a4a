/*
 * Receives the AdMob interstitial load result for one MediaAdapter and Media: a loaded ad is
 * stored on the adapter and shown over the player activity, and its dismissal callback then plays
 * the media.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final MediaAdapter owner;
    public final Media media;

    public AdMobLoadCallback(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // AdMobContentCallback nulls this field again on dismissal, and onAdFailedToLoad nulls it
        // when loading fails.
        owner.adMobAd = interstitialAd;
        // Casts the adapter's context, so the adapter must have been built with an
        // EasyPlexMainPlayer or this throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) owner.context);
        interstitialAd.setFullScreenContentCallback(new AdMobContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        owner.adMobAd = null;
    }

}
