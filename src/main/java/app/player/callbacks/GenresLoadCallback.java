/*
 * Receives the loaded genres for the player and fills player.binding.genresSpinner. A non-empty
 * list becomes the spinner items, the selection is restored from player.retryCount, and a
 * GenreSpinnerListener wrapping this callback is attached. An empty list only shows a short toast.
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

/**
 * Only onNext acts. onError ignores the throwable, and onSubscribe and onComplete do nothing.
 */
public class GenresLoadCallback implements reactive.DetailsCaptureHolder {
    public final EasyPlexMainPlayer player;

    public GenresLoadCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted value must be a GenresByID, or the cast throws ClassCastException.
        List<Genre> genres = ((GenresByID) o).getGenres();
        if (!genres.isEmpty()) {
            player.binding.genresSpinner.setItem(genres);
            // The selection is set before the listener is attached.
            player.binding.genresSpinner.setSelection(player.retryCount);
            player.binding.genresSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
        } else {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
