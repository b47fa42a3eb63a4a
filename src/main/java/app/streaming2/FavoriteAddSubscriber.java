/*
 * Turns the result of a favourites request on the channel details screen into user feedback. Any
 * emitted value shows the "Removed From Watchlist" toast, while an error only writes the message
 * to the shared logger, so the screen itself never changes.
 */
package app.streaming2;

import com.solvevia.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import logging.Logger;
import reactive.DetailsCaptureHolder;
import utils.AppUtils;

/** Hears the server's answer to taking a channel out of the online favourites and confirms it. */
public class FavoriteAddSubscriber implements DetailsCaptureHolder {
    public final StreamingetailsActivity activity;

    public FavoriteAddSubscriber(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted value is not inspected; its arrival alone triggers the toast, which is built
        // from the application context.
        AppUtils.showToast(activity.getApplicationContext(), "Removed From Watchlist");
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Only the message is logged and no toast appears, so a failed request is silent for the
        // user.
        Logger.INSTANCE.d("Favourite not changed: %s", e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
