package tasks;

import android.view.View;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;

/**
 * Posted once the movie page is bound (kind 2): shows the page and puts it back at the top.
 */
public final class MovieDetailsRunnable implements Runnable {
    public final MovieDetailsActivity activity;
    public final int kind;

    public MovieDetailsRunnable(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.binding == null || !activity.isLoaded) {
            return;
        }
        activity.binding.scrollView.setVisibility(View.VISIBLE);
        activity.binding.scrollView.scrollTo(0, 0);
    }
}
