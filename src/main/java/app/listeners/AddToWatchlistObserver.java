package app.listeners;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import watchlist.WatchlistResponse;

import pi.b_2;

/**
 * Shows a confirmation toast once the add-to-watchlist request returns a result.
 */
public class AddToWatchlistObserver implements oi.j_2 {

    public final WatchlistToggleObserver handler;
    public AddToWatchlistObserver(WatchlistToggleObserver handler) {
        this.handler = handler;
    }

    @Override
    public void a(@NotNull Throwable t) {

    }

    @Override
    public void b(@NotNull b_2 d) {

    }
    @Override
    public void c(@NotNull Object t) {
        // A result that is not a WatchlistResponse throws ClassCastException here.
        WatchlistResponse result = (WatchlistResponse) t;
        // The title comes from the Featured held by the parent WatchlistToggleObserver, not from
        // the response.
        Toast.makeText(this.handler.owner.owner.context, "Added "+handler.featured.getTitle()+
                " To Watchlist", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComplete() {

    }
}
