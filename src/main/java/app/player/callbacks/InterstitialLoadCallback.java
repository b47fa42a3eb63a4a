/*
 * Handles the outcome of an interstitial load for the player activity, carrying the placement and
 * index that playback continues with. On success it stores the ad on the activity, shows it, and
 * hands itself to an AdFullScreenCallback so that dismissing the ad starts the episode. On failure
 * it only clears the activity's ad field.
 */
package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdPlacement;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   public final EasyPlexMainPlayer player;
   public final AdPlacement adData;
   public final int position;

   public InterstitialLoadCallback(final EasyPlexMainPlayer activity, final AdPlacement data, final int from) {
      this.player = activity;
      this.adData = data;
      this.position = from;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError loadAdError) {
      this.player.interstitialAd = null;
   }

   @Override
   public void onAdLoaded(InterstitialAd interstitialAd) {
      EasyPlexMainPlayer activity = this.player;
      activity.interstitialAd = interstitialAd;
      interstitialAd.show(activity);
      interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
   }
}
