/*
 * IronSource banner listener for the details screen. It makes the banner visible only when a load
 * succeeds. It detaches itself once the user leaves the app through the banner. Load failures,
 * clicks and screen presentation events are ignored, so the banner keeps whatever visibility the
 * activity gave it.
 */
package ad.listeners;

import android.view.View;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class MovieDetailsBannerListener implements BannerListener {

    private final MovieDetailsActivity activity;

    public MovieDetailsBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {
        activity.ironSourceBanner.removeBannerListener();
    }
}
