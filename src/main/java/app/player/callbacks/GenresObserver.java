/*
 * Receives a genres response from a reactive stream and fills the player's genre spinner. It
 * restores the spinner selection from player.retryCount and attaches a selection listener. An
 * empty list shows an unable-to-get-genres toast instead. Subscription, errors and completion are
 * ignored, so a failed request leaves the spinner as it was.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.data.model.genres.GenresByID;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.GenreSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;
import disposables.Disposable;

public class GenresObserver implements DetailsCaptureHolder {
    public final EasyPlexMainPlayer player;

    public GenresObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        player = easyPlexMainPlayer;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted item is cast without a check, so the stream must emit GenresByID objects.
        GenresByID genres = (GenresByID) o;
        List<Genre> myGenreList = genres.getGenres();
        if (!myGenreList.isEmpty()) {
            player.binding.genreSpinner.setItem(myGenreList);
            // The index comes from player.retryCount, which SeasonSelectedListener sets to the
            // last picked position.
            player.binding.genreSpinner.setSelection(player.retryCount);
            // Each non-empty response attaches a new listener that wraps this observer.
            player.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
        } else {
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {

    }
}
