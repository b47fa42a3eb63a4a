/*
 * Gives the details screen's AppLovin banner a MaxAdViewAdListener to call. Loads, displays,
 * clicks, expansions and failures change no state or view here. A failed load is therefore neither
 * retried nor hidden by this class.
 */
package app.streaming2;

import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * AppLovin banner callbacks of the channel details screen; they all do nothing. The activity argument is not
 * stored.
 */
public class MaxBannerListener implements MaxAdViewAdListener {

    /**
     * Built with the screen like the package's other ad listeners, but nothing of the activity is
     * kept, so this listener holds no reference to the screen.
     */
    public MaxBannerListener(StreamingetailsActivity activity) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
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

    /**
     * A failed banner load leaves the banner view as it is; no retry is started.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
