/*
 * Reacts to banner ad events by showing the activity's banner view once an ad has loaded. Every
 * other banner event is handled with an empty body.
 */
package app.ui.listeners;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.solvevia.ui.base.BaseActivity;

public class AppodealBannerListener implements BannerCallbacks {

    public final BaseActivity activity;

    public AppodealBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        // The banner view stays in whatever visibility the layout gave it until this first
        // successful load.
        this.activity.binding.appodealBannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {

    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {

    }
}
