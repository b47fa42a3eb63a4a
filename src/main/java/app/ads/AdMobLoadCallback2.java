/*
 * Receives the result of an AdMob interstitial load for one Media item. On success it stores the
 * ad on the controller and shows it over the player activity. On failure it clears the stored ad.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback2 extends InterstitialAdLoadCallback {

    public final MediaAdController.AdFlowHandler owner;
    public final Media media;

    public AdMobLoadCallback2(MediaAdController.AdFlowHandler owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        owner.controller.interstitialAd = ad;
        ad.show((EasyPlexMainPlayer) owner.controller.activity);
        // Full-screen events go to AdMobContentCallback, which receives this object and so can
        // reach owner and media.
        ad.setFullScreenContentCallback(new AdMobContentCallback(this));
    }
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load leaves no earlier ad on the controller.
        owner.controller.interstitialAd = null;
    }
}
