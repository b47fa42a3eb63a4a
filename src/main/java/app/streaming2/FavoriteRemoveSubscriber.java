/*
 * Turns the result of a favourites request on the channel details screen into user feedback. Any
 * emitted value shows the "Added To Watchlist" toast, while an error is only logged with its
 * message. The media passed in is kept in a field, but none of the callbacks here read it.
 */
package app.streaming2;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import logging.Logger;
import reactive.DetailsCaptureHolder;
import utils.AppUtils;

/** Hears the server's answer to adding a channel (media) to the online favourites and confirms it. */
public class FavoriteRemoveSubscriber implements DetailsCaptureHolder {
    public final StreamingetailsActivity activity;
    public final Media media;

    public FavoriteRemoveSubscriber(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The value itself is not read; each emission shows the toast once, from the application
        // context.
        AppUtils.showToast(activity.getApplicationContext(), "Added To Watchlist");
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // A failure only reaches the log, so the user gets no message when the change did not
        // happen.
        Logger.INSTANCE.d("Favourite not changed: %s", e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
