/*
 * Full-screen ad callback for an episode row. It clears the adapter's shared interstitialAd
 * reference when the ad is dismissed or fails to show, and only on dismissal calls the holder's
 * onInterstitialDismissed.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public InterstitialAdCallback2(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        owner = episodeViewHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.adapter.interstitialAd = null;
        owner.onInterstitialDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.adapter.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
