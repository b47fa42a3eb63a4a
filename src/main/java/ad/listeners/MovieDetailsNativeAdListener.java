/*
 * AppLovin MAX native ad listener that swaps each newly loaded native ad into the details screen's
 * container. It keeps the activity's nativeAd field pointing at the ad currently shown, so that
 * the loader can destroy that ad on the next load. Load failures and clicks are ignored.
 */
package ad.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

public class MovieDetailsNativeAdListener extends MaxNativeAdListener {

    private final MovieDetailsActivity activity;

    public MovieDetailsNativeAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Release the previously shown native ad before showing the new one
        if (activity.nativeAd != null) {
            activity.maxNativeAdLoader.destroy(activity.nativeAd);
        }
        // Stored so that the next load can destroy this ad before replacing it.
        activity.nativeAd = ad;
        // Clearing the container first means it holds exactly one native ad view.
        activity.binding.maxNativeAds.removeAllViews();
        activity.binding.maxNativeAds.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }

}
