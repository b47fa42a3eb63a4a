package app.ui;

import androidx.lifecycle.Observer;

import com.solvevia.corp.R;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import callbacks.SourceObserver;
import watchlist.WatchlistResponse;

/**
 * Observer chosen by kind: 2 a section's paged list (as ScreenObserver 1), 3 the movie page's
 * favorite check (status "1" = in the user's list), 6 a series for the trailer preview (as
 * SourceObserver 11).
 */
public final class PlayerObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public PlayerObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                new ui.observers.ScreenObserver(target, 1).onChanged(value);
                return;
            case 3: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                WatchlistResponse response = (WatchlistResponse) value;
                activity.inWatchlist = response != null && "1".equals(response.getStatus());
                activity.binding.favoriteButton.setImageResource(activity.inWatchlist ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                return;
            }
            case 6:
                new SourceObserver(target, 11).onChanged(value);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
