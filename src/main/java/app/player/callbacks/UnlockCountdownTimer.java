/*
 * Runs the next-content countdown for a Media item, refreshing the player's next-up panel on each
 * tick. When it ends, it decides whether the item plays, asks to be unlocked, or is refused.
 * MediaSubscriber creates it and stores it on the player activity, and all UI access goes through
 * that subscriber's player field. The final decision rests on the media's premium flag, d_2.b on
 * the activity's authManager, and the watch-ads-to-unlock setting.
 */
package app.player.callbacks;

import android.view.View;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.TextView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.ui.ActionClickListener2;
import app.ui.browse.ClickActionListener;
import app.util.FrameworkDrmProvider;
import app.util.DialogUtils;
import com.bumptech.glide.RequestBuilder;
import m6.k_2;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import app.util.ErrorDialogs;
import glide.GlideApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class UnlockCountdownTimer extends CountDownTimer {
   public final MediaSubscriber parent;
   public final Media media;

   public UnlockCountdownTimer(final MediaSubscriber subscriber, final long millisInFuture, final long countDownInterval, final Media media) {
      super(millisInFuture, countDownInterval);
      this.parent = subscriber;
      this.media = media;
   }

   @Override
   public void onFinish() {
      // A null or empty video list skips every unlock check and shows the no-streams dialog,
      // unless the activity is finishing.
      if (this.media.getVideos() != null && !this.media.getVideos().isEmpty()) {
         // The branches are tried in order and the first match wins. For example, premium 1 with
         // d_2.b returning 0 fails all four tests and ends at the premium-only dialog.
         if (this.media.getPremium() == 1 && android.support.v4.media.session.d_2.b(this.parent.player.authManager) == 1) {
            // This is the only loading branch that resets the error handler first.
            this.parent.player.errorHandler.reset();
            EasyPlexMainPlayer.handleMediaLoaded(this.parent.player, this.media);
         } else if (this.parent.player.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && this.media.getPremium() != 1 && android.support.v4.media.session.d_2.b(this.parent.player.authManager) == 0) {
            EasyPlexMainPlayer activity = this.parent.player;
            final Media currentMedia = this.media;
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE; setCancelable(false) makes the dialog ignore
            // back presses and outside taps.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0, dialog.getWindow());
            com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, params);
            // -2 is LayoutParams.WRAP_CONTENT, so the dialog sizes to its content in both
            // directions.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(activity, dialog, 12));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ClickActionListener(activity, currentMedia, dialog, 2));
            DialogUtils.showDialog(dialog, 7, dialog.findViewById(R.id.bt_close), params);
         } else if (this.parent.player.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && this.media.getPremium() == 0) {
            EasyPlexMainPlayer.handleMediaLoaded(this.parent.player, this.media);
         } else if (android.support.v4.media.session.d_2.b(this.parent.player.authManager) == 1 && this.media.getPremium() == 0) {
            EasyPlexMainPlayer.handleMediaLoaded(this.parent.player, this.media);
         } else if (!this.parent.player.isFinishing()) {
            ErrorDialogs.showPremiumOnly(this.parent.player);
         }
      } else if (!this.parent.player.isFinishing()) {
         ErrorDialogs.showNoStreams(this.parent.player);
      }

   }

   @Override
   @SuppressLint("SetTextI18n")
   public void onTick(long millisUntilFinished) {
      // Remaining time is shown in whole seconds, truncated: 9999 ms shows 9.
      this.parent.player.binding.next.setText(new StringBuilder("Comienza en: ").append(millisUntilFinished / 1000L).append(" s").toString());
      // The vote average is halved for the rating bar, so 7.0 becomes 3.5.
      this.parent.player.binding.nextVoteMovies.setRating(this.media.getVoteAverage() / 2.0F);
      TextView ratingView = this.parent.player.binding.ratingNext;
      FrameworkDrmProvider.showRating(this.media, ratingView);
      this.parent.player.binding.nextMovieTitle.setText(this.media.getTitle());
      RequestBuilder<Bitmap> request = GlideApp.with(this.parent.player.getApplicationContext()).asBitmap().load(this.media.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes)
              .transition(BitmapTransitionOptions.withCrossFade());
      // The preview and the backdrop load the same backdrop image with the same cache strategy and
      // cross-fade.
      k_2 cacheStrategy = k_2.a;
      request.diskCacheStrategy(cacheStrategy).into(this.parent.player.binding.moviesNextPreview);
      GlideApp.with(this.parent.player.getApplicationContext()).asBitmap().load(this.media.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(cacheStrategy).transition(BitmapTransitionOptions.withCrossFade())
              .into(this.parent.player.binding.nextBackdrop);
      // A release date in yyyy-MM-dd form is shortened to its year; a null date clears the field.
      if (this.media.getReleaseDate() != null) {
         SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
         SimpleDateFormat outFormat = new SimpleDateFormat("yyyy");

         try {
            Date date = inFormat.parse(this.media.getReleaseDate());
            this.parent.player.binding.unlockTime.setText(outFormat.format(date));
         } catch (ParseException e) {
            Object[] args = {Arrays.toString(e.getStackTrace())};
            kr.a_2.a.a("%s", args);
         }
      } else {
         this.parent.player.binding.unlockTime.setText("");
      }

      this.parent.player.binding.nextMovieOverview.setText(this.media.getOverview());
      // Each genre overwrites the previous text, so the last genre in the list is the one that
      // stays visible; an empty list leaves the text unchanged.
      for (Genre genre : this.media.getGenres()) {
         this.parent.player.binding.genreNext.setText(genre.getName());
      }

      this.parent.player.binding.tvShowsEpisodesLayout.setVisibility(View.GONE);
      this.parent.player.binding.closeNext.setVisibility(View.VISIBLE);
      this.parent.player.binding.nextViewMovies.setVisibility(View.VISIBLE);
   }
}
