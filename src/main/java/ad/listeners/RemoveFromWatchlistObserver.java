/*
 * Reactive observer for a remove-from-watchlist request on the details screen. It shows the
 * localized removal toast for each emitted result. Completion, errors and subscription are
 * ignored, so a failed removal shows no message.
 */
package ad.listeners;

import com.solvevia.corp.R;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import watchlist.WatchlistResponse;
import reactive.DetailsCaptureHolder;
import disposables.Disposable;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public class RemoveFromWatchlistObserver implements DetailsCaptureHolder {
    private final MovieDetailsActivity activity;

    public RemoveFromWatchlistObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Emitting anything other than a WatchlistResponse throws ClassCastException.
        WatchlistResponse response = (WatchlistResponse)o;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
    }
}
