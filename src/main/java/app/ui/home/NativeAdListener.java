/*
 * Native ad callbacks for HomeFragment: a newly loaded ad replaces the one the fragment holds, and
 * its view replaces the container's contents. Failures and clicks are ignored.
 */
package app.ui.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeAdListener extends MaxNativeAdListener {
    public final HomeFragment fragment;

    public NativeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
        // Release the previously shown ad before replacing it
        if (fragment.nativeAd != null) {
            fragment.nativeAdLoader.destroy(fragment.nativeAd);
        }
        // The fragment keeps the latest ad so that the next load can destroy it through the same
        // loader.
        fragment.nativeAd = maxAd;
        fragment.binding.nativeAdContainer.removeAllViews();
        fragment.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) { }

    @Override
    public void onNativeAdClicked(MaxAd ad) { }
}
