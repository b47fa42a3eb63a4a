/*
 * Shows an ironSource interstitial once it is ready, using the placement from the adapter's
 * settings. It plays the stored Media through MediaAdapter.playMedia once that ad closes.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceMediaListener implements InterstitialListener {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public IronSourceMediaListener(MediaAdapter.MediaViewHolder owner,
                                   Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdClosed() {
        MediaAdapter.playMedia(owner.adapter, media);
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(
                owner.adapter.settings.getSettings()
                        .getIronSourceInterstitialPlacement()
        );
    }

    @Override public void onInterstitialAdOpened() {}
    @Override public void onInterstitialAdClicked() {}
    /**
     * Failures are ignored, so the media plays only after an ad has been closed. No reload is
     * started after closing.
     */
    @Override public void onInterstitialAdLoadFailed(IronSourceError error) {}
    @Override public void onInterstitialAdShowSucceeded() {}
    @Override public void onInterstitialAdShowFailed(IronSourceError error) {}
}
