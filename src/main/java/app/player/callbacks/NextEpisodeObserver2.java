/*
 * Schedules the next episode when an episode list arrives. onNext finds the playing episode in the
 * list and starts a NextEpisodeCountdown for the entry after it, storing the timer in
 * player.countDownTimer. If the selected track is already at the last position, or loading fails,
 * the player backs out through onBackPressed.
 */
package app.player.callbacks;

import ads.AdPlacement;
import app.player.PlayerController;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class NextEpisodeObserver2 implements Observer {
    public final EasyPlexMainPlayer player;


    public NextEpisodeObserver2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object episodeResults) {

        AdPlacement result = (AdPlacement) episodeResults;


        // Starts the countdown to the episode after the current one unless the current one is the last
        if (((PlayerController) player.getPlayerController()).selectedTrack.d != (result.getEpisodes().size() - 1)) {
            for (int i = 0; i < result.getEpisodes().size(); i++) {

                // The current episode id is parsed from getAspectMode on each pass, and a
                // non-numeric value makes parseInt throw.
                int id = Integer.parseInt(((PlayerController) player.getPlayerController()).getAspectMode());

                if (id == result.getEpisodes().get(i).getId()) {

                    // For example, a match at i = 2 schedules the entry at index 3.
                    int episodeIndex = i + 1;

                    player.countDownTimer = new NextEpisodeCountdown(this, (1000L * player.settingsProvider.getSettings().getNextEpisodeDelay()), 1000,result,episodeIndex);
                    player.countDownTimer.start();

                }
            }

        } else {
            player.onBackPressed();
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
