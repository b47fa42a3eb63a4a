/*
 * Reactive observer for a movie list row, subscribed by MovieActionClickListener to the movie
 * delete call. Each emitted value shows a short "Success" toast on the row adapter's Context;
 * subscription, errors and completion are ignored, so a failed call shows nothing.
 */
package app.ui.browse;

import android.widget.Toast;

import watchlist.WatchlistResponse;
import disposables.Disposable;
import reactive.DetailsCaptureHolder;

import org.jetbrains.annotations.NotNull;

public class AddToWatchlistCallback implements DetailsCaptureHolder {
    public final MovieListAdapter.MovieViewHolder holder;

    public AddToWatchlistCallback(MovieListAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onError(@NotNull Throwable t) {
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException if the source emits anything other than a
        // WatchlistResponse; the response itself is never read.
        WatchlistResponse response = (WatchlistResponse) o;
        Toast.makeText(holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onComplete() {
    }
}
