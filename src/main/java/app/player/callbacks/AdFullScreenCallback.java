/*
 * Resumes playback when an interstitial closes, reading the player, placement and index from the
 * InterstitialLoadCallback that created it.
 */
package app.player.callbacks;

import app.player.PlayerController;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdFullScreenCallback extends FullScreenContentCallback {
   public final InterstitialLoadCallback loader;

   public AdFullScreenCallback(final InterstitialLoadCallback loader) {
      this.loader = loader;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // Clearing the activity's interstitialAd field drops the finished ad before playback
      // continues.
      this.loader.player.interstitialAd = null;
      Object[] args = new Object[0];
      kr.a_2.a.a("The ad was dismissed.", args);
      // Media type "1" plays through playEpisode; any other value uses playAnimeEpisode, with the
      // same placement and index.
      if (((PlayerController) this.loader.player.getPlayerController()).getMediaType().equals("1")) {
         InterstitialLoadCallback callback = this.loader;
         callback.player.playEpisode(callback.adData, callback.position);
      } else {
         InterstitialLoadCallback callback = this.loader;
         callback.player.playAnimeEpisode(callback.adData, callback.position);
      }

   }

   @Override
   public void onAdShowedFullScreenContent() {
      Object[] args = new Object[0];
      kr.a_2.a.a("The ad was shown.", args);
   }
}
