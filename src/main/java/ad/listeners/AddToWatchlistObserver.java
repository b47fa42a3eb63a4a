package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import watchlist.WatchlistResponse;
import oi.j_2;
import pi.b_2;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Watchlist add observer. Only the value callback acts, showing the media title in a toast, and
 * errors pass silently.
 */
public class AddToWatchlistObserver implements j_2 {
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
    public void a(@NotNull Throwable e) {

    }

    @Override
    public void b(@NotNull b_2 d) {

    }

    @Override
    public void c(@NotNull Object o) {
        WatchlistResponse response = (WatchlistResponse)o;
        AppUtils.showToast(activity.getApplicationContext(),"Added "+media.getTitle()+" To Watchlist" );
    }
}
