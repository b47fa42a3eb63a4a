/*
 * Handles a series response by moving to the next episode when one follows in the same season;
 * otherwise it leaves the player through onBackPressed. A stream error also leaves the player, so
 * a failed lookup never stays on a finished episode.
 */
package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.player.PlayerController;
import app.model.Episode;
import reactive.DetailsCaptureHolder;
import ads.AdPlacement;
import disposables.Disposable;

public class NextEpisodeObserver implements DetailsCaptureHolder {
    public final EasyPlexMainPlayer player;

    public NextEpisodeObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        AdPlacement response = (AdPlacement) o;
            // The check needs both that selectedTrack is not the last index and that the episode
            // at selectedTrack has the controller's season number. With 5 episodes and
            // selectedTrack 4, 4 equals 5-1, so the player backs out. With selectedTrack 2 in a
            // matching season, episode 3 plays.
            if (((PlayerController) player.getController()).selectedTrack.get() != response.getEpisodes().size() - 1
                    && ((PlayerController) player.getController()).getSeasonNumber().equals(((Episode) response.getEpisodes().get(((PlayerController) player.getController()).selectedTrack.get())).getSeasonNumber())) {
                int selectedIndex = ((PlayerController) player.getController()).selectedTrack.get() + 1;
                // The next index is passed to the player's static playNextEpisode together with
                // the whole response.
                EasyPlexMainPlayer.playNextEpisode(player, response, selectedIndex);
            } else {
                player.onBackPressed();
            }
    }

    @Override
    public void onComplete() {

    }
}
