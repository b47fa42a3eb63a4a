/*
 * Appodeal interstitial callbacks for an episode row: the ad is shown over the player as soon as
 * it loads, and when it closes playback begins with the held media, index and context.
 */
package app.ads;

import android.content.Context;

import app.model.MediaItem2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialCallbacks implements InterstitialCallbacks {

    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final MediaItem2 media;
    public final int index;
    public final Context context;

    public AppodealInterstitialCallbacks(EpisodeAdapter.EpisodeViewHolder handler, Context context,
            MediaItem2 media, int index) {
        this.handler = handler;
        this.context = context;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Casts context, which must be an EasyPlexMainPlayer; because isPrecache is not checked,
        // the show call runs on every load notification, precache ones included.
        Appodeal.show((EasyPlexMainPlayer) context, 3);
    }

    @Override
    public void onInterstitialClosed() {
        // The three stored values go to startPlayback unchanged.
        handler.startPlayback(media, index, context);
    }
    @Override
    public void onInterstitialFailedToLoad() {}
    @Override
    public void onInterstitialClicked() {}
    @Override
    public void onInterstitialShown() {}
    @Override
    public void onInterstitialShowFailed() {}
    @Override
    public void onInterstitialExpired() {}
}
