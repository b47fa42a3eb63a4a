/*
 * Links an Appodeal interstitial to the MediaAdController ad flow. The ad is shown on the
 * presenter's context once it loads, and closing it hands the stored Media to the handler's
 * playMedia. The other callbacks are empty, so a failed load or show leaves playback unstarted.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public class AppodealMediaPlayCallback implements InterstitialCallbacks {

    public final MediaAdController.AdFlowHandler listener;
    public final Media media;

    public AppodealMediaPlayCallback(MediaAdController.AdFlowHandler listener, Media media) {
        this.listener = listener;
        this.media = media;
    }


    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Relies on listener.presenter.context being an EasyPlexMainPlayer, or the cast throws.
        Appodeal.show((EasyPlexMainPlayer) listener.presenter.context, Appodeal.INTERSTITIAL);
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
        listener.playMedia(media);
    }

    @Override
    public void onInterstitialExpired() {

    }

}
