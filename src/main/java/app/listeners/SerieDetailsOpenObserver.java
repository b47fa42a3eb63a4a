/*
 * Takes a media item emitted by a reactive stream and opens the series details screen, using the
 * context of the episode-selection handler's owner. Only onNext acts; errors, subscription and
 * completion are ignored.
 */
package app.listeners;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;

public class SerieDetailsOpenObserver implements DetailsCaptureHolder {
    public final EpisodeSelectionAdapter.EpisodeSelectionHandler host;

    public SerieDetailsOpenObserver(EpisodeSelectionAdapter.EpisodeSelectionHandler host) {
        this.host = host;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Not used
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Not used
    }

    @Override
    public void onNext(@NotNull Object object) {
        // The emission must be a Media, or the cast throws. It goes into the intent under the
        // "movie" extra key.
        Media movie = (Media) object;
        Intent intent = new Intent(host.owner.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        host.owner.context.startActivity(intent);
    }

    @Override
    public void onComplete() {
        // Not used
    }
}
