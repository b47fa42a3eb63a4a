/*
 * Receives a fetched media item and decides how to start playback, testing conditions in a fixed
 * order so the first match wins. An explicitly empty video list on the first episode shows a
 * no-stream dialog. Premium items with d_2.b of the auth manager equal to 1 play directly, and an
 * enabled web view gets a bottom dialog with a ten-second countdown. The remaining branches play
 * free items, route to a rewarded ad, or report that premium is required. Any error also shows the
 * no-stream dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.WindowManager;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;

public class MediaFetchObserver implements reactive.DetailsCaptureHolder {
   public final FeaturedAdapter.FeaturedItemHolder holder;

   public MediaFetchObserver(FeaturedAdapter.FeaturedItemHolder holder) {
      this.holder = holder;
   }

   public void onSubscribe(@NotNull Disposable disposable) {
   }

   public void onNext(@NotNull Object obj) {
      Media media = (Media) obj;
      // A null video list is not treated as empty and falls through to the later checks.
      if (((app.model.Episode) ((ea.Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos() != null && ((app.model.Episode) ((ea.Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
         app.util.ErrorDialogs.showNoStreamAvailable(this.holder.outer.context);
      } else if (media.getPremium() == 1 && android.support.v4.media.session.d_2.b(this.holder.outer.authManager) == 1) {
         this.holder.outer.playbackHelper.prepare();
         this.holder.playMedia(media);
      } else if (this.holder.outer.settingsManager.getSettings().getEnableWebView() == 1) {
         Dialog dialog = new Dialog(this.holder.outer.context);
         WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
                 app.util.DialogUtils.prepare(dialog, 1, R.layout.episode_webview, false));
         com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, layoutParams);
         // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and is
         // anchored at the bottom.
         layoutParams.gravity = 80;
         layoutParams.width = -1;
         layoutParams.height = -1;
         // Runs 10000 ms with a tick every 1000 ms, so ten ticks; the timer is stored on the
         // adapter and started before the dialog is shown.
         this.holder.outer.countDownTimer = new AdCountDownTimer(this, 10000L, 1000L, dialog, media).start();
         app.display.WindowHelper.show(dialog, layoutParams);
      } else if (this.holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && android.support.v4.media.session.d_2.b(this.holder.outer.authManager) == 0) {
         FeaturedAdapter.FeaturedItemHolder.playWithRewardedAd(this.holder, media, "anime");
      } else if (this.holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
         this.holder.playMedia(media);
      } else if (android.support.v4.media.session.d_2.b(this.holder.outer.authManager) == 1 && media.getPremium() == 0) {
         this.holder.playMedia(media);
      } else {
         // Example: premium 1, d_2.b returning 0 and web view off fail every earlier branch, so
         // the premium dialog is shown.
         app.util.ErrorDialogs.showPremiumRequired(this.holder.outer.context);
      }
   }

   public void onComplete() {
   }

   public void onError(Throwable th) {
      app.util.ErrorDialogs.showNoStreamAvailable(this.holder.outer.context);
   }
}
