/*
 * Installs each newly loaded native ad into the anime details screen. The activity's current ad is
 * released through its loader, the new ad is stored on the activity, and its view becomes the only
 * child of the ad container. Failures and clicks change nothing.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.solvevia.ui.animes.AnimeDetailsActivity;

public class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(final AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        if (this.activity.maxNativeAd != null) {
            this.activity.maxNativeAdLoader.destroy(this.activity.maxNativeAd);
        }
        // Stored on the activity so that the next load can destroy this ad before replacing it.
        this.activity.maxNativeAd = ad;
        this.activity.binding.nativeAdContainer.removeAllViews();
        this.activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
}
