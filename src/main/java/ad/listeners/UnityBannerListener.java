/*
 * Unity Ads banner listener for the details screen. It shows the banner container on load and
 * hides it on failure. It destroys the banner view when the user leaves the app through it. Clicks
 * are ignored.
 */
package ad.listeners;

import android.view.View;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import kr.a_2;

public class UnityBannerListener implements BannerView.IListener {

    private final MovieDetailsActivity activity;

    public UnityBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBannerViewContainer.setVisibility(View.VISIBLE);
        a_2.a.a("ready", new Object[0]);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo){
        a_2.a.a("Banner Error%s", new Object[]{bannerErrorInfo});
        // Hiding the container removes the empty banner space.
        activity.binding.unityBannerViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }

}
