/*
 * Ties the visibility of the details screen's Unity banner container to the banner's lifecycle. A
 * successful load shows the container and a failed load hides it. When the user leaves the app
 * through the ad, the banner view is destroyed, and clicks change nothing.
 */
package app.streaming2;

import android.view.View;

import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/** Unity banner of the channel details screen: its container shows once the banner loaded. */
public class UnityBannerListener implements BannerView.IListener {
    public final StreamingetailsActivity activity;

    public UnityBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // Only the banner view is destroyed here; the container's visibility is not changed by
        // this callback.
        bannerView.destroy();
    }
}
