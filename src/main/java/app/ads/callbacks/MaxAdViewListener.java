/*
 * An AppLovin MAX banner listener for the series-details screen in which every callback, including
 * load, display, click, expand and collapse, has an empty body. The constructor keeps no reference
 * to the activity, so attaching this listener changes nothing on screen.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

public class MaxAdViewListener implements MaxAdViewAdListener {

    public MaxAdViewListener(SerieDetailsActivity activity) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
