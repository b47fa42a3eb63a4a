package ad.listeners;

import com.solvevia.corp.R;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import watchlist.WatchlistResponse;
import oi.j_2;
import pi.b_2;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Watchlist removal observer. Error, subscription and completion callbacks do nothing, so a failed
 * removal shows no message.
 */
public class RemoveFromWatchlistObserver implements j_2 {
    private final MovieDetailsActivity activity;

    public RemoveFromWatchlistObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void a(@NotNull Throwable e) {

    }

    @Override
    public void b(@NotNull b_2 d) {

    }

    @Override
    public void c(@NotNull Object o) {
        // The response is cast but not read; only the toast follows.
        WatchlistResponse response = (WatchlistResponse)o;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
    }
}
