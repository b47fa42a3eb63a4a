/*
 * IronSource interstitial listener that shows the ad as soon as it is ready and, when it is
 * closed, resumes playback at the stored placement and position. Load failure, open, show and
 * click events are ignored, so playback resumes only through onInterstitialAdClosed.
 */
package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.player.PlayerController;
import ads.AdPlacement;

public class PlayerInterstitialListener2 implements InterstitialListener {

    public final EasyPlexMainPlayer player;
    public final AdPlacement placement;
    public final int position;

    public PlayerInterstitialListener2(EasyPlexMainPlayer player, AdPlacement placement, int position) {
        this.player = player;
        this.placement = placement;
        this.position = position;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name passed to showInterstitial is the IronSource interstitial placement from the settings.
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronsourceInterstitialPlacementName());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // A media type of "1" takes the regular episode path and any other value the anime path;
        // the returned type must be non-null because equals is called on it.
        if (((PlayerController) player.getPlayerController()).getMediaType().equals("1")) {
            player.playEpisode(placement, position);
        } else {
            player.playAnimeEpisode(placement, position);
        }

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
