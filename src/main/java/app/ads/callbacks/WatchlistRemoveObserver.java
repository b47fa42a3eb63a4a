/*
 * A reactive observer for a watchlist removal on the series-details screen. Each emitted response
 * is cast to WatchlistResponse, then a toast is shown on the application context and a debug line
 * is logged. Errors, subscription and completion have empty bodies, so a failed removal shows
 * nothing.
 */
package app.ads.callbacks;

import watchlist.WatchlistResponse;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import utils.AppUtils;
import logging.Logger;
import reactive.DetailsCaptureHolder;
import org.jetbrains.annotations.NotNull;
import disposables.Disposable;

public class WatchlistRemoveObserver implements DetailsCaptureHolder {

    public final SerieDetailsActivity activity;

    public WatchlistRemoveObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        WatchlistResponse resp = (WatchlistResponse) o;
        AppUtils.showToast(activity.getApplicationContext(), "Removed From Watchlist");
        Logger.INSTANCE.d("Added To Watchlist");
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
