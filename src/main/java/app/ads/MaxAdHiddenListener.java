/*
 * Listens to an AppLovin MAX interstitial and, once the ad is hidden, opens the stored media
 * through the ad-flow handler. All other ad events are ignored.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.solvevia.data.local.entity.Media;

public class MaxAdHiddenListener implements MaxAdListener {
    public final MediaAdController.AdFlowHandler owner;
    public final Media media;

    public MaxAdHiddenListener(MediaAdController.AdFlowHandler owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        owner.openMedia(media);
        // The controller's interstitial is loaded again after the media is opened, so a fresh ad
        // is ready for the next request.
        this.owner.controller.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

}
