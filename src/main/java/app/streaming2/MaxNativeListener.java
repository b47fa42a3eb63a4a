package app.streaming2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.solvevia.ui.streaming.StreamingetailsActivity;

/**
 * AppLovin native ad of the channel details screen: each loaded ad replaces the previous one,
 * which is destroyed, so the activity keeps at most one. Failures and clicks are ignored.
 */
public class MaxNativeListener extends MaxNativeAdListener {
    public final StreamingetailsActivity activity;

    public MaxNativeListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (activity.maxAd != null) {
            activity.nativeAdLoader.destroy(activity.maxAd);
        }
        activity.maxAd = ad;
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
