/*
 * Shows an ironSource interstitial before episode playback. When the ad is ready, it is shown at
 * the placement name read from the adapter's remote settings. When it closes, the stored episode
 * starts at its index. Playback needs both events in that order, and failure callbacks are empty,
 * so a failed load or show leaves playback unstarted.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.model.MediaItem2;

public class IronSourceClosedListener implements InterstitialListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final MediaItem2 placement;
    public final int index;
    public final Context context;

    public IronSourceClosedListener(EpisodeAdapter.EpisodeViewHolder owner,
                                    MediaItem2 placement,
                                    int index,
                                    Context context) {
        this.owner = owner;
        this.placement = placement;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onInterstitialAdClosed() {
        owner.startPlayback(placement, index, context);
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read from settings each time an ad becomes ready, not when the listener
        // is built.
        IronSource.showInterstitial(
                owner.episodeAdapter.remoteConfig.getSettings()
                        .getIronSourceInterstitialPlacement()
        );
    }

    @Override public void onInterstitialAdOpened() {}
    @Override public void onInterstitialAdClicked() {}
    @Override public void onInterstitialAdLoadFailed(IronSourceError error) {}
    @Override public void onInterstitialAdShowSucceeded() {}
    @Override public void onInterstitialAdShowFailed(IronSourceError error) {}
}
