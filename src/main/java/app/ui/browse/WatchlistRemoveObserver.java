/*
 * Reacts to a watchlist removal result for a MediaAdsHandler.MediaAdsCallback holder. Each onNext
 * shows a short "Removed From Watchlist" toast with the context of the holder's handler.
 * Completion, errors and subscription are ignored, so a failed removal shows no message.
 */
package app.ui.browse;

import android.widget.Toast;

import watchlist.WatchlistResponse;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;
import disposables.Disposable;

public class WatchlistRemoveObserver implements DetailsCaptureHolder {
    public final MediaAdsHandler.MediaAdsCallback holder;

    public WatchlistRemoveObserver(MediaAdsHandler.MediaAdsCallback holder) {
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
        // The value must be a WatchlistResponse, or ClassCastException is thrown before the toast;
        // its content is not read.
        WatchlistResponse watchlistResponse = (WatchlistResponse) o;

        Toast.makeText(holder.handler.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }
}
