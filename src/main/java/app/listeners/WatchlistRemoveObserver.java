/*
 * Shows a toast for the result of a watchlist removal, reaching the context through
 * host.owner.owner of the given WatchlistToggleObserver.
 */
package app.listeners;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;
import watchlist.WatchlistResponse;

/**
 * Confirms a watchlist removal with a toast. Errors produce a failure toast.
 */
public class WatchlistRemoveObserver implements DetailsCaptureHolder {
    public final WatchlistToggleObserver host;

    public WatchlistRemoveObserver(WatchlistToggleObserver host) {
        this.host = host;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(host.owner.owner.context, "Failed To Remove From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Not used
    }

    @Override
    public void onNext(@NotNull Object object) {
        // Only the arrival of a value matters here. The cast still requires a WatchlistResponse,
        // and any other type throws ClassCastException.
        WatchlistResponse response = (WatchlistResponse) object;
        Toast.makeText(host.owner.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        // Not used
    }
}
