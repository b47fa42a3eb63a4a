/*
 * Ties an ironSource interstitial to playing one Media in a MediaListAdapter2. A ready ad is shown
 * on the placement taken from the adapter's settings, and closing it calls the adapter's
 * playMedia. Load and show failures do nothing, so the media plays only after a close.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAdListener implements InterstitialListener {

    public final MediaListAdapter2 host;
    public final Media media;

    public IronSourceAdListener(MediaListAdapter2 host,Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read from settings each time an ad is ready, not when the listener is
        // built.
        IronSource.showInterstitial(host.settings.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {

        host.playMedia(media);

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }

}
