/*
 * Handles IronSource banner callbacks for the anime details screen. A loaded ad makes the
 * activity's banner view visible, and leaving the app detaches this listener from that view; all
 * other callbacks do nothing.
 */
package app.ui;

import android.view.View;

import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class AnimeBannerListener implements BannerListener {

    public final AnimeDetailsActivity activity;

    public AnimeBannerListener(AnimeDetailsActivity getContext){
       this.activity = getContext;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.bannerView.setVisibility(View.VISIBLE);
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
        // Removing the listener stops later banner callbacks from reaching the activity.
        activity.bannerView.removeBannerListener();
    }
}
