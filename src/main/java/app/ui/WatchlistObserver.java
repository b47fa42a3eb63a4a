/*
 * Receives the result of a watchlist request for the details activity. onNext shows a short toast
 * and writes a debug log line. The other callbacks are empty, so errors and completion produce no
 * feedback.
 */
package app.ui;

import android.widget.Toast;

import com.solvevia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import logging.Logger;
import reactive.DetailsCaptureHolder;
import watchlist.WatchlistResponse;

public class WatchlistObserver implements DetailsCaptureHolder {

    public final AnimeDetailsActivity activity;

    public WatchlistObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object value) {
        // The value is cast to WatchlistResponse, so any other type throws ClassCastException. The
        // response's contents are never read.
        WatchlistResponse r = (WatchlistResponse) value;
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        Logger.tree.debug("Added To Watchlist", new Object[0]);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
