/*
 * Reacts to a watchlist removal result for a movie card holder. Each onNext casts the value to
 * WatchlistResponse and shows a short "Removed From Watchlist" toast with the owning adapter's
 * context. Completion, errors and subscription are ignored, so a failed removal shows nothing.
 */
package app.ui.browse;

import android.widget.Toast;

import watchlist.WatchlistResponse;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;
import disposables.Disposable;

public class MovieRemoveObserver implements DetailsCaptureHolder {


    public final MovieAdapter.MovieViewHolder holder;

    public MovieRemoveObserver(MovieAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }



    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException for any other emitted type; the response's content is
        // not otherwise read.
        WatchlistResponse watchlistResponse = (WatchlistResponse) o;

        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }
}
