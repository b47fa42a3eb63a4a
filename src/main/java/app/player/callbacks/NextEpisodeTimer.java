/*
 * Counts down to the next episode while filling the player's next-up panel, then plays that
 * episode when time runs out. Each tick reads the entry at index from in the placement's episode
 * list and refreshes the title, rating, episode label and two still images, so that index must
 * stay valid for the whole countdown. The creator stores the timer in the activity's
 * countDownTimer field, and onFinish clears it.
 */
package app.player.callbacks;

import utils.AppUtils;
import android.view.View;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.CountDownTimer;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.model.MediaItem2;
import app.player.PlayerController;
import com.bumptech.glide.RequestBuilder;
import m6.k_2;
import ads.AdPlacement;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import glide.GlideApp;

public class NextEpisodeTimer extends CountDownTimer {
   public final EasyPlexMainPlayer player;
   public final AdPlacement adData;
   /**
    * Index into adData's episode list of the episode to show and then play; PlayerMediaObserver
    * passes 1.
    */
   public final int from;

   public NextEpisodeTimer(final EasyPlexMainPlayer activity, final long millisInFuture, final long countDownInterval, final AdPlacement data, final int from) {
      super(millisInFuture, countDownInterval);
      this.player = activity;
      this.adData = data;
      this.from = from;
   }

   @Override
   public void onFinish() {
      EasyPlexMainPlayer.handleEpisodeClickDirect(this.player, this.adData, this.from);
      // After the episode is launched, the stored timer is cancelled and dropped, so no later code
      // sees the countdown as still running.
      if (this.player.countDownTimer != null) {
         this.player.countDownTimer.cancel();
         this.player.countDownTimer = null;
      }

   }

   @Override
   @SuppressLint("SetTextI18n")
   public void onTick(long millisUntilFinished) {
      // Remaining time is shown in whole seconds, truncated: 4999 ms shows as 4.
      this.player.binding.next.setText(new StringBuilder("Comienza en: ").append(millisUntilFinished / 1000L).append(" s").toString());
      this.player.binding.unlockTime.setText(new StringBuilder("Temporadas: ").append(((PlayerController) this.player.getPlayerController()).getEpisodeNumber()).toString());
      // The parsed vote average is halved for the rating bar, so a score of 8 fills 4.
      this.player.binding.nextVoteMovies.setRating(AppUtils.parseVoteAverage(((MediaItem2) this.adData.getEpisodes().get(this.from)).getVoteAverage()) / 2.0F);
      this.player.binding.ratingNext.setText(String.valueOf(((MediaItem2) this.adData.getEpisodes().get(this.from)).getVoteAverage()));
      this.player.binding.nextMovieTitle.setText(((MediaItem2) this.adData.getEpisodes().get(this.from)).getSerieName());
      RequestBuilder<Bitmap> request = GlideApp.with(this.player.getApplicationContext()).asBitmap().load(((MediaItem2) this.adData.getEpisodes().get(this.from)).getStillPath()).centerCrop()
              .placeholder(R.drawable.placehoder_episodes);
      // Both image loads share this cache strategy; only the preview gets a cross-fade.
      k_2 cacheStrategy = k_2.a;
      request.diskCacheStrategy(cacheStrategy).transition(BitmapTransitionOptions.withCrossFade()).into(this.player.binding.moviesNextPreview);
      GlideApp.with(this.player.getApplicationContext()).asBitmap().load(((MediaItem2) this.adData.getEpisodes().get(this.from)).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes)
              .diskCacheStrategy(cacheStrategy).into(this.player.binding.nextBackdrop);
      this.player.binding.nextMovieOverview.setText(new StringBuilder("EP").append(((MediaItem2) this.adData.getEpisodes().get(this.from)).getEpisodeNumber()).append(" : ")
              .append(((MediaItem2) this.adData.getEpisodes().get(this.from)).getEpisodeName()).toString());
      // The genre line and the episode list are hidden while the next-up panel and its close
      // button are shown.
      this.player.binding.genreNext.setVisibility(View.GONE);
      this.player.binding.tvShowsEpisodesLayout.setVisibility(View.GONE);
      this.player.binding.closeNext.setVisibility(View.VISIBLE);
      this.player.binding.nextViewMovies.setVisibility(View.VISIBLE);
   }
}
