/*
 * IronSource interstitial listener for MediaAdapter: when an ad is ready it is shown at once on
 * the placement from the player settings, and when it closes the held media is played through
 * MediaAdapter.playMedia.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final MediaAdapter owner;
    public final Media media;

    public IronSourceInterstitialListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read from the settings each time an ad becomes ready, not stored in
        // this listener, so a settings change made before readiness is picked up.
        IronSource.showInterstitial(owner.settings.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        MediaAdapter.playMedia(owner, media);
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }
}
