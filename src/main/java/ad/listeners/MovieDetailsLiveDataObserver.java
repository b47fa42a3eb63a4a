package ad.listeners;

import androidx.lifecycle.Observer;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

/**
 * Keeps the movie page's current movie (kind 1): each value of the movie LiveData replaces the
 * one the page was opened with.
 */
public final class MovieDetailsLiveDataObserver implements Observer<Media> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public MovieDetailsLiveDataObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media movie) {
        activity.media = movie;
    }
}
