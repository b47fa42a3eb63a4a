package ad.listeners;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

/**
 * Appnext error of the movie details rewarded video: shows the error text as given.
 */
public final class AppnextAdErrorListener implements OnAdError {
    public final MovieDetailsActivity activity;

    public AppnextAdErrorListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void adError(String error) {
        Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
    }
}
