/*
 * Vungle load callback that takes no action: the constructor drops its activity argument, and
 * onAdLoad and onError are both empty.
 */
package app.ads.callbacks;

import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class EpisodeVungleAdListener implements LoadAdCallback {
    public EpisodeVungleAdListener(EpisodeDetailsActivity episodeDetailsActivity) {
    }

    public void onError(String str, VungleException vungleException) {
    }

    public void onAdLoad(String str) {
    }
}
