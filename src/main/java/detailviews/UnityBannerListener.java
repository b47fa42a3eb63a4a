/*
 * Reacts to the series page's banner. A loaded banner makes its container visible, and a failure
 * is logged and hides the container. The banner view is destroyed on the left-application
 * callback, and clicks are ignored.
 */
package detailviews;

import android.view.View;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import logging.Logger;

/**
 * Unity banner callbacks for the series page: the container shows on load and hides on failure.
 */
public class UnityBannerListener implements BannerView.IListener {
    private final SerieDetailsActivity activity;

    public UnityBannerListener(SerieDetailsActivity activity) {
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
        Logger.INSTANCE.d("Banner Error%s", bannerErrorInfo);
        // GONE rather than INVISIBLE, so the failed banner leaves no empty space in the layout.
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }
}
