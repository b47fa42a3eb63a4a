/*
 * Observes the remote add-to-watchlist request that WatchlistToggleObserver subscribes, and on
 * each result shows a short toast naming the featured item's title. Error, subscription and
 * completion callbacks do nothing.
 */
package app.listeners;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import watchlist.WatchlistResponse;

import disposables.Disposable;

public class AddToWatchlistObserver implements reactive.DetailsCaptureHolder {

    public final WatchlistToggleObserver handler;
    public AddToWatchlistObserver(WatchlistToggleObserver handler) {
        this.handler = handler;
    }

    @Override
    public void onError(@NotNull Throwable t) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
    @Override
    public void onNext(@NotNull Object t) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // WatchlistResponse.
        WatchlistResponse result = (WatchlistResponse) t;
        Toast.makeText(this.handler.owner.owner.context, "Added "+handler.featured.getTitle()+
                " To Watchlist", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComplete() {

    }
}
