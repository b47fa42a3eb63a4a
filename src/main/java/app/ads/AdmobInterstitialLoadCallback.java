/*
 * Receives the result of an AdMob interstitial load for one media item. A loaded ad is stored on
 * the owning adapter, shown on the player activity and given a full-screen callback that later
 * plays the media. A failed load just clears the stored ad.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MediaListAdapter2 owner;
    public final Media media;

    public AdmobInterstitialLoadCallback(MediaListAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.adMobAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        owner.adMobAd = interstitialAd;
        // The adapter's context must be the player activity, or this cast throws.
        interstitialAd.show((EasyPlexMainPlayer) owner.context);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }
}
