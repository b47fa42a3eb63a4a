package app.streaming2;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.solvevia.ui.streaming.StreamingetailsActivity;

/**
 * Appodeal banner of the channel details screen: the banner view is shown once a banner has
 * loaded. The other events do nothing.
 */
public class AppodealBannerListener implements BannerCallbacks {
    public final StreamingetailsActivity activity;

    public AppodealBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        activity.binding.appodealBannerView.setVisibility(View.VISIBLE);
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
