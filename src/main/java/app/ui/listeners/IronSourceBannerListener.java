/*
 * Shows the activity's IronSource banner layout once a banner has loaded. When the banner leaves
 * the application, the listener is detached from that layout. Every other banner event has an
 * empty body.
 */
package app.ui.listeners;

import android.view.View;

import com.solvevia.ui.base.BaseActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerListener implements BannerListener {

    public final BaseActivity activity;

    public IronSourceBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        this.activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {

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
        // After removeBannerListener, this object gets no further events from that banner layout.
        this.activity.ironSourceBannerLayout.removeBannerListener();
    }
}
