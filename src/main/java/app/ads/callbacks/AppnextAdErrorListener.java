/*
 * Reports an Appnext ad error as a short toast on the episode details screen.
 */
package app.ads.callbacks;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;

public final class AppnextAdErrorListener implements OnAdError {
    public final EpisodeDetailsActivity activity;

    public AppnextAdErrorListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void adError(String it) {
        // Joining with an empty string turns a null message into the text null.
        Toast.makeText(this.activity, "" + it, Toast.LENGTH_SHORT).show();
    }
}
