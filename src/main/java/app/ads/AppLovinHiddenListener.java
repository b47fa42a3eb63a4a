/*
 * Waits for an AppLovin MAX interstitial to close, then starts the stored episode item at its
 * index through the holder's startPlayback with the saved context. Only onAdHidden acts, so a
 * failed load or display starts nothing from here.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.model.MediaItem2;

public class AppLovinHiddenListener implements MaxAdListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final MediaItem2 placement;
    public final int index;
    public final Context context;

    public AppLovinHiddenListener(EpisodeAdapter.EpisodeViewHolder owner,
                                  MediaItem2 placement,
                                  int index,
                                  Context context) {
        this.owner = owner;
        this.placement = placement;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.startPlayback(placement, index, context);
        // Right after playback starts, the adapter's shared ad object begins loading again, so a
        // new ad can be shown on a later tap.
        owner.episodeAdapter.appLovinAd.loadAd();
    }

    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdClicked(MaxAd ad) {}
}
