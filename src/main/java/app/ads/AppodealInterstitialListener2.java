/*
 * Reacts to Appodeal interstitial events for one media item chosen in a MediaListAdapter2 list.
 * Once an ad loads it is shown at once on the adapter's context, and closing it hands the stored
 * media to the adapter's playMedia. The other five events do nothing, so a failed load or a failed
 * show never reaches playMedia.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialListener2 implements InterstitialCallbacks {

    public final Media media;

    public final MediaListAdapter2 adapter;

    public AppodealInterstitialListener2(MediaListAdapter2 mediaListAdapter2, Media media) {
        this.adapter = mediaListAdapter2;
        this.media = media;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialClicked() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialClosed() {
        this.adapter.playMedia(this.media);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialExpired() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialFailedToLoad() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialLoaded(boolean isPrecache) {
        // Casts the adapter's context to EasyPlexMainPlayer, so a context of any other type throws
        // ClassCastException here and no ad is shown.
        Appodeal.show((EasyPlexMainPlayer) this.adapter.context, 3);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialShowFailed() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialShown() {
    }
}
