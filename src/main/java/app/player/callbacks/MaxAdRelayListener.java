/*
 * Connects an interstitial ad listener to playback: when the ad is hidden, the stored media starts
 * and the player's shared interstitial is asked to load again. Load, display, click and failure
 * events do nothing, so playback starts only after an ad is actually dismissed.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public class MaxAdRelayListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public MaxAdRelayListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        player.playMedia(media);
        // Runs after playMedia. It reloads the same interstitial instance held on the player so
        // that it can be shown again later.
        player.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
