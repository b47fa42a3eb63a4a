/*
 * Runs the countdown before the next episode plays. NextEpisodeObserver2 creates it with the list
 * and the index of the upcoming episode. Each tick refreshes the player's next-episode panel with
 * that episode's details. When the timer finishes, it hands the same list and index to
 * EasyPlexMainPlayer.handleEpisodeClick. All UI work goes through owner.player.binding, so the
 * player's views must exist while the timer runs.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import ads.AdPlacement;
import app.player.PlayerController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public class NextEpisodeCountdown extends CountDownTimer {

    public final int index;
    public final NextEpisodeObserver2 owner;
    public final AdPlacement episodes;



    /**
     * Both timing values go straight to CountDownTimer. The observer passes the settings'
     * next-episode delay times 1000 and an interval of 1000, so a delay of 10 gives a 10000 ms
     * countdown that ticks once a second.
     */
    public NextEpisodeCountdown(NextEpisodeObserver2 owner, long millisInFuture, long countDownInterval, AdPlacement episodes, int index) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onFinish() {
        EasyPlexMainPlayer.handleEpisodeClick(owner.player, episodes, index);
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 9500 ms remaining shows as 9 s.
        owner.player.binding.countdownText.setText("Comienza en: " + millisUntilFinished / 1000 + " s");
        owner.player.binding.seasonText.setText("Temporadas: " + ((PlayerController) owner.player.getPlayerController()).getEpisodeNumber());
        // A null title is replaced in the episode object itself, so the list entry keeps the empty
        // string after this tick.
        if (episodes.getEpisodes().get(index).getTitle() == null) {
            episodes.getEpisodes().get(index).setTitle("");
        }
        // The rating is a string that is parsed as a float and halved for the bar, so "8.4" fills
        // 4.2 stars while the text shows "8.4". A non-numeric rating makes parseFloat throw
        // NumberFormatException. Without a rating, both the bar and the text show 0.
        if (episodes.getEpisodes().get(index).getRating() != null) {
            owner.player.binding.ratingBar.setRating(Float.parseFloat(episodes.getEpisodes().get(index).getRating()) / 2);
            owner.player.binding.ratingText.setText(String.valueOf(episodes.getEpisodes().get(index).getRating()));
        } else {
            owner.player.binding.ratingBar.setRating(Float.parseFloat(String.valueOf(0)) / 2);
            owner.player.binding.ratingText.setText(String.valueOf(0));

        }
        owner.player.binding.titleText.setText(episodes.getEpisodes().get(index).getTitle());
        // Falls back to the app's default image when the episode has no poster
        if (episodes.getEpisodes().get(index).getPosterPath() != null && !episodes.getEpisodes().get(index).getPosterPath().isEmpty()) {
            // Poster and backdrop load the same URL, but only the poster gets a placeholder and a
            // cross-fade.
            Glide.with(owner.player.getApplicationContext()).asBitmap().load(episodes.getEpisodes().get(index).getPosterPath())
                    .fitCenter()
                    .placeholder(R.drawable.placehoder_episodes)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(owner.player.binding.posterImage);

            Glide.with(owner.player.getApplicationContext()).asBitmap().load(episodes.getEpisodes().get(index).getPosterPath())
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(owner.player.binding.backdropImage);
        } else {
            Glide.with(owner.player.getApplicationContext()).asBitmap().load(owner.player.settingsProvider.getSettings().getFallbackImageUrl())
                    .fitCenter()
                    .placeholder(R.drawable.placehoder_episodes)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(owner.player.binding.posterImage);

            Glide.with(owner.player.getApplicationContext()).asBitmap().load(owner.player.settingsProvider.getSettings().getFallbackImageUrl())
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(owner.player.binding.backdropImage);
        }
        // For example, episode number 3 named Pilot shows "EP3 : Pilot".
        owner.player.binding.episodeText.setText("EP" + episodes.getEpisodes().get(index).getEpisodeNumber() + " : " + episodes.getEpisodes().get(index).getName());
        // These visibility changes are reapplied on every tick, not only the first.
        owner.player.binding.progressBar.setVisibility(View.GONE);
        owner.player.binding.infoLayout.setVisibility(View.GONE);
        owner.player.binding.controlsLayout.setVisibility(View.VISIBLE);
        owner.player.binding.skipLayout.setVisibility(View.VISIBLE);
    }
}
