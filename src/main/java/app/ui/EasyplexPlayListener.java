/*
 * Listener that ties the banner's load state to the visibility of the anime screen's overlay
 * layout and logs the error info when loading fails; clicks are ignored.
 */
package app.ui;

import android.view.View;

import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import logging.Logger;

/** Unity banner callbacks of the anime page: its overlay container shows on load, hides on failure. */
public class EasyplexPlayListener implements BannerView.IListener {
    private final AnimeDetailsActivity activity;

    public EasyplexPlayListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.overlayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        Logger.INSTANCE.d("Banner Error%s", errorInfo);
        activity.binding.overlayLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // The banner is destroyed once it has sent the user out of the app, which releases it.
        bannerView.destroy();
    }
}
