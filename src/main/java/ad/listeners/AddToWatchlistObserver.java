/*
 * Reactive observer for an add-to-watchlist request from the movie details screen. Each emitted
 * result shows a toast that names the media's title. Completion, errors and subscription are
 * ignored.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import watchlist.WatchlistResponse;
import reactive.DetailsCaptureHolder;
import disposables.Disposable;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public class AddToWatchlistObserver implements DetailsCaptureHolder {
    private final MovieDetailsActivity activity;
    private final Media media;

    public AddToWatchlistObserver(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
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
        // The cast throws ClassCastException if the stream emits anything other than a
        // WatchlistResponse.
        WatchlistResponse response = (WatchlistResponse)o;
        AppUtils.showToast(activity.getApplicationContext(),"Added "+media.getTitle()+" To Watchlist" );
    }
}
