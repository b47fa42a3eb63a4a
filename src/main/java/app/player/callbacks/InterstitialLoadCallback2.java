/*
 * Google Mobile Ads interstitial load callback that stores the loaded ad on the player and shows
 * it over the player activity. It then attaches AdFullScreenCallback2, which starts the media on
 * dismissal.
 */
package app.player.callbacks;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;

    public final Media media;

    public InterstitialLoadCallback2(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        // Kept on the player so that AdFullScreenCallback2 can clear it when the ad is dismissed.
        player.interstitialAd = interstitialAd;
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback2(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On a load failure the player's field is cleared; this callback does not start playback
        // itself.
        player.interstitialAd = null;
    }
}
