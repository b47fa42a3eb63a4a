/*
 * Observer for a featured series' watchlist add: only onNext acts, casting the item to
 * WatchlistResponse and showing a short toast with the adapter's context; subscribe, error and
 * completion are ignored.
 */
package app.listeners;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;
import watchlist.WatchlistResponse;

/** Answer of a featured series' server watchlist add: a toast per response; errors show nothing. */
public class AddSerieObserver implements DetailsCaptureHolder {
    public final FeaturedAdapter.FeaturedItemHolder owner;

    public AddSerieObserver(FeaturedAdapter.FeaturedItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        WatchlistResponse response = (WatchlistResponse) o;
        // One toast per emitted item; its text does not use the response's contents.
        Toast.makeText(owner.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
