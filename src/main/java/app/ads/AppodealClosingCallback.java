/*
 * Puts an Appodeal interstitial in front of playing one Media from a MediaAdapter. The ad is shown
 * on the adapter's context as soon as it loads, and when it closes the item is played through
 * MediaAdapter.playMedia. Load and show failures are ignored, so playback only follows a close.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public class AppodealClosingCallback implements InterstitialCallbacks {
    public final MediaAdapter owner;
    public final Media media;

    public AppodealClosingCallback(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // owner.context must be an EasyPlexMainPlayer, or this cast throws a ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) owner.context, Appodeal.INTERSTITIAL);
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
        MediaAdapter.playMedia(owner, media);

    }

    @Override
    public void onInterstitialExpired() {


    }

}
