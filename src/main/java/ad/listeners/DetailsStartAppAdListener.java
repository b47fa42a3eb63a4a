/*
 * Displays a StartApp ad through the details activity's adHelper as soon as one is received. A
 * failed receive does nothing.
 */
package ad.listeners;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class DetailsStartAppAdListener implements AdEventListener {

    public final MovieDetailsActivity activity;

    public DetailsStartAppAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Shows through the activity's helper; the received Ad argument is not used.
        activity.adHelper.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
