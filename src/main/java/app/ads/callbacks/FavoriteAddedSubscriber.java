/*
 * Confirms that a series was taken out of the online watchlist. Any value from the request shows a
 * toast. A failure is only logged with its message, so the user sees nothing. Subscription and
 * completion are ignored.
 */
package app.ads.callbacks;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import logging.Logger;
import reactive.DetailsCaptureHolder;
import utils.AppUtils;

/**
 * Hears the server's answer to taking a series out of the online favourites and confirms it.
 */
public class FavoriteAddedSubscriber implements DetailsCaptureHolder {
    public final SerieDetailsActivity activity;

    public FavoriteAddedSubscriber(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The toast uses the application context, so it does not depend on the activity still
        // being shown.
        AppUtils.showToast(activity.getApplicationContext(), "Removed From Watchlist");
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Logger.INSTANCE.d("Favourite not removed: %s", e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
