package ad.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

/**
 * Appnext rewarded video of the movie page closed: closing counts as the reward, so the movie
 * streams (isMovie) or downloads.
 */
public final class ClickActionListener implements OnAdClosed {
    public final MovieDetailsActivity activity;
    public final boolean isMovie;
    public final Media media;

    public ClickActionListener(MovieDetailsActivity activity, boolean isMovie, Media media) {
        this.activity = activity;
        this.isMovie = isMovie;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        if (isMovie) {
            activity.playMovie(media);
        } else {
            activity.openMovie(media);
        }
    }
}
