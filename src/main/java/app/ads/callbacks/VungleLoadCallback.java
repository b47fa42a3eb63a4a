/*
 * Vungle load callback whose load-success and error handlers both do nothing, so a load made
 * through it triggers no follow-up.
 */
package app.ads.callbacks;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(SerieDetailsActivity activity) { }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
