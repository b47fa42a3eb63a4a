/*
 * AppLovin MAX interstitial listener that resumes playback once the ad is dismissed, using the
 * stored placement and position. Only onAdHidden acts; the other callbacks return without doing
 * anything.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;
import ads.AdPlacement;

public class PlayerAdHiddenListener implements MaxAdListener {

    public final EasyPlexMainPlayer player;
    public final AdPlacement placement;
    public final int position;

    public PlayerAdHiddenListener(EasyPlexMainPlayer player, AdPlacement placement, int position) {
        this.player = player;
        this.placement = placement;
        this.position = position;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The interstitial is reloaded before playback resumes, so a fresh ad can be ready for the
        // next show.
        player.maxInterstitialAd.loadAd();

        // Media type "1" selects regular episode playback and any other value the anime path;
        // getMediaType must not return null, because equals is called on it.
        if (((PlayerController) player.getPlayerController()).getMediaType().equals("1")) {
            player.playEpisode(placement, position);
        } else {
            player.playAnimeEpisode(placement, position);
        }

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }
}
