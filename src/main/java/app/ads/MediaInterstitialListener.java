package app.ads;

import app.playback.dialog.MediaAdController;
import com.solvevia.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Bridges IronSource interstitial events to the watchlist callback. Only the ready, closed and
 * failure events do any work; clicks and opens are ignored.
 */
public class MediaInterstitialListener implements InterstitialListener {

    public final MediaAdController.AdFlowHandler callback;

    public final Media media;

    public MediaInterstitialListener(MediaAdController.AdFlowHandler watchlistCallback, Media media) {
        this.callback = watchlistCallback;
        this.media = media;
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdClicked() {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdClosed() {
        // Closing the ad calls back; a load or show failure hands the stored media on as well.
        this.callback.onMediaClosed(this.media);
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        this.callback.onMediaClosed(this.media);
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdOpened() {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdReady() {
        // Shows the ad as soon as it is ready, with the settings' ironSource placement name
        // (getMediaId) as the placement.
        IronSource.showInterstitial(this.callback.presenter.settingsManager.getSettings().getIronsourceInterstitialPlacementName());
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        this.callback.onMediaClosed(this.media);
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdShowSucceeded() {
    }
}
