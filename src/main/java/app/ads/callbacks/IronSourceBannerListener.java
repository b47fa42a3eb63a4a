/*
 * Makes the series-details screen's IronSource banner visible once an ad loads, and detaches this
 * listener from the banner when a click leaves the app. Every other banner event has an empty
 * body.
 */
package app.ads.callbacks;

import android.view.View;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerListener implements BannerListener {

    public final SerieDetailsActivity activity;

    public IronSourceBannerListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        this.activity.bannerView.setVisibility(View.VISIBLE);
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
        // After removal, later events from this banner, including new loads, no longer reach this
        // listener, so it will not make the banner visible again.
        this.activity.bannerView.removeBannerListener();
    }
}
