/*
 * Places each AppLovin MAX native ad loaded for the series-details screen into the activity's
 * native ad container, replacing the previous one. The activity's maxNativeAd field holds the
 * current ad so that the next load can release it through the activity's loader. Load failures and
 * clicks have empty bodies, so any earlier ad stays in place.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

public class NativeAdListener extends MaxNativeAdListener {

    public final SerieDetailsActivity activity;

    public NativeAdListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        {
            // Cleanup any pre-existing native ad to prevent memory leaks.
            if (activity.maxNativeAd != null) {
                // The old ad must be destroyed before the field is overwritten below; reversing
                // the order would lose the only reference to it.
                activity.maxNativeAdLoader.destroy(activity.maxNativeAd);
            }

            // Save ad for cleanup.
            activity.maxNativeAd = ad;

            // Add ad view to view.
            activity.binding.nativeAdContainer.removeAllViews();
            // Clearing the container first keeps exactly one ad view in it.
            activity.binding.nativeAdContainer.addView(nativeAdView);
        }
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        {
        }
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        {
        }
    }

}
