/*
 * Implements the AppLovin MAX ad view listener with an empty body for every callback. The
 * constructor accepts an activity but does not store it. Registering this object therefore makes
 * the app react to none of the banner's load, display, expand, collapse, click or error events.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.solvevia.ui.base.BaseActivity;

public class MaxAdViewListener implements MaxAdViewAdListener {

    public MaxAdViewListener(BaseActivity activity) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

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
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
