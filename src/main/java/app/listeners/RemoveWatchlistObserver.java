package app.listeners;

import android.widget.Toast;

import watchlist.WatchlistResponse;
import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;
import disposables.Disposable;

/**
 * Observer for a server watchlist request. It shows a toast for each emitted response and a
 * failure toast on an error; completion is ignored.
 */
public class RemoveWatchlistObserver implements DetailsCaptureHolder {
    public final FeaturedAdapter.FeaturedItemHolder owner;

    public RemoveWatchlistObserver(FeaturedAdapter.FeaturedItemHolder movieViewHolder) {
        owner = movieViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The result must be a WatchlistResponse, or the cast throws ClassCastException.
        WatchlistResponse watchlistResponse = (WatchlistResponse) o;
        Toast.makeText(owner.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(owner.adapter.context, "Failed To Remove From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
