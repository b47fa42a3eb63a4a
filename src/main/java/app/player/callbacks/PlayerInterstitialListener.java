/*
 * Drives an IronSource interstitial before a movie plays. When the ad is ready it is shown at
 * once, using the interstitial unit from settings, and closing it calls player.playMovie(media).
 * The load-failed, show-failed and other callbacks have empty bodies, so only the close event
 * leads to playback.
 */
package app.player.callbacks;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class PlayerInterstitialListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public PlayerInterstitialListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronsourceInterstitialUnit());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // media was captured at construction, so the movie played is the one given when this
        // listener was created.
        player.playMovie(media);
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
