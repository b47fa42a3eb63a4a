/*
 * Shows the activity's Unity banner container once a banner loads and hides it again when loading
 * fails. Both events are passed to kr.a_2.a.a. When the banner leaves the application, the banner
 * view is destroyed. Clicks have an empty body.
 */
package app.ui.listeners;

import android.view.View;

import com.solvevia.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerListener implements BannerView.IListener {

    public final BaseActivity activity;

    public UnityBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.unityBannerViewContainer.setVisibility(View.VISIBLE);
        kr.a_2.a.a("ready");
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        // Hiding with GONE also removes the container's space from the layout, so a failed banner
        // leaves no empty gap.
        kr.a_2.a.a("Banner Error%s", errorInfo);
        this.activity.binding.unityBannerViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // The banner view is destroyed on the same callback that reports the user leaving the app
        // through the ad.
        bannerView.destroy();
    }
}
