/*
 * Observer that opens MovieDetailsActivity for each emitted Media, passing the item under the
 * extra key "movie" and starting from the movie row adapter's Context. Errors, subscription and
 * completion are ignored, so a failed lookup shows nothing.
 */
package app.ui.browse;

import android.content.Intent;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class OpenMovieDetailsCallback implements DetailsCaptureHolder {
    public final MovieListAdapter.MovieViewHolder holder;

    public OpenMovieDetailsCallback(MovieListAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onError(@NotNull Throwable throwable) {
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onNext(@NotNull Object o) {
        // A value that is not a Media throws ClassCastException here.
        Media item = (Media) o;
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", item);
        holder.adapter.context.startActivity(intent);
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onComplete() {
    }
}
