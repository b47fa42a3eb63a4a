/*
 * Appodeal interstitial callbacks that start playback of the stored media only when the
 * interstitial is closed. Load, show, failure, click and expiry events are ignored.
 */
package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public class PlayerInterstitialCloseCallbacks implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;

    public final Media media;

    public PlayerInterstitialCloseCallbacks(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Uses the player and media given at construction, so each instance serves one media item.
        player.playMovie(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
