/*
 * Shows an Appodeal interstitial before a resume-list row opens its stream. The ad is displayed
 * once it loads, and on close the row's openStream is called with the stored item, index and
 * context. The failure callbacks do nothing, so the stream opens only after the ad closes.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.model.MediaItem2;

public class AppodealInterstitialCallback implements InterstitialCallbacks {
    public final ResumeAdapter.ResumeViewHolder listener;
    public final Context context;
    public final MediaItem2 item;
    public final int index;


    public AppodealInterstitialCallback(ResumeAdapter.ResumeViewHolder listener, Context context, MediaItem2 item, int index) {
        this.listener = listener;
        this.context = context;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The stored context must be an EasyPlexMainPlayer; any other Context makes this cast
        // throw.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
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
        listener.openStream(item, index,context);
    }

    @Override
    public void onInterstitialExpired() {

    }




}
