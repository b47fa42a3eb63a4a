/*
 * Opens the series details screen for each Media the request emits, passing the Media under the
 * "movie" extra and starting the activity from the adapter's context. Errors and completion are
 * ignored, so a failed request opens nothing.
 */
package app.listeners;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SerieDetailsObserver implements reactive.DetailsCaptureHolder {
    public final EpisodeAdapter2.LatestEpisodeHolder owner;


    public SerieDetailsObserver(EpisodeAdapter2.LatestEpisodeHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull disposables.Disposable disposable) {

    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast expects the source to emit Media; any other type throws ClassCastException.
        Media item = (Media) o;

        final Intent intent = new Intent(owner.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", item);
        owner.adapter.context.startActivity(intent);
    }
}
