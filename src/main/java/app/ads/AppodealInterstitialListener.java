/*
 * Appodeal interstitial callbacks for MediaAdapter: a loaded ad is shown at once over the
 * adapter's player activity, and closing it hands the media to MediaAdapter.playMedia; the other
 * events do nothing.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialListener implements InterstitialCallbacks {
    public final MediaAdapter owner;
    public final Media media;

    public AppodealInterstitialListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // isPrecache is ignored, so every load notification shows the ad; owner.context must be an
        // EasyPlexMainPlayer or the cast throws.
        Appodeal.show((EasyPlexMainPlayer) owner.context, 3);
    }

    @Override
    public void onInterstitialClosed() {
        MediaAdapter.playMedia(owner, media);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialExpired() {

    }

}
