package app.ui;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.solvevia.ui.animes.AnimeDetailsActivity;

/**
 * IronSource interstitial of the anime details screen: shown as soon as it is ready. The other
 * events do nothing.
 */
public class InterstitialListener implements com.ironsource.mediationsdk.sdk.InterstitialListener {
    public final AnimeDetailsActivity activity;

    public InterstitialListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read from the settings when the ad becomes ready.
        IronSource.showInterstitial(activity.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
