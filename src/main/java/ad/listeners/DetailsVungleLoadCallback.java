/*
 * Receives Vungle load results for the details screen. Both callbacks have empty bodies and the
 * constructor stores nothing, so a load result triggers no further step here.
 */
package ad.listeners;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class DetailsVungleLoadCallback implements LoadAdCallback {

    public DetailsVungleLoadCallback(MovieDetailsActivity ctx_ref) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
