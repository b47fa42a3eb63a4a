/*
 * Starts playback of a chosen episode as soon as a StartApp ad is displayed, using the player
 * activity, placement data and index captured at construction. The controller's media type picks
 * the call: "1" goes to playEpisode, anything else to playAnimeEpisode. Clicks, hiding and a
 * failed display are ignored, so none of them starts playback.
 */
package app.player.callbacks;

import app.player.PlayerController;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import ads.AdPlacement;

public class AdDisplayCallback implements AdDisplayListener {
   public final EasyPlexMainPlayer player;
   public final AdPlacement adData;
   public final int position;

   public AdDisplayCallback(final EasyPlexMainPlayer activity, final AdPlacement data, final int from) {
      this.player = activity;
      this.adData = data;
      this.position = from;
   }

   @Override
   public void adClicked(Ad ad) {
   }

   @Override
   public void adDisplayed(Ad ad) {
      if (((PlayerController) this.player.getPlayerController()).getMediaType().equals("1")) {
         this.player.playEpisode(this.adData, this.position);
      } else {
         this.player.playAnimeEpisode(this.adData, this.position);
      }

   }

   @Override
   public void adHidden(Ad ad) {
   }

   @Override
   public void adNotDisplayed(Ad ad) {
   }
}
