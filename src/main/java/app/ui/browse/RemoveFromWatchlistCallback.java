/*
 * Observer for the anime delete that ClickActionListener kind 0 starts. Each emitted value shows a
 * short "Removed From Watchlist" toast on the row adapter's Context. Errors, subscription and
 * completion are ignored, and the list refresh is handled separately through doFinally.
 */
package app.ui.browse;

import android.widget.Toast;

import watchlist.WatchlistResponse;
import disposables.Disposable;
import reactive.DetailsCaptureHolder;

import org.jetbrains.annotations.NotNull;

public class RemoveFromWatchlistCallback implements DetailsCaptureHolder {
    public final MediaListAdapter.MediaViewHolder holder;

    public RemoveFromWatchlistCallback(MediaListAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException if the source emits another type; the response itself
        // is never read.
        WatchlistResponse response = (WatchlistResponse) o;
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onError(@NotNull Throwable t) {
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onComplete() {
    }
}
