/*
 * An AdMob full-screen callback for an episode row that clears the adapter's interstitialAd on a
 * failed show or on dismissal. Only dismissal also calls loadAd, so after a failed show no new ad
 * is requested here.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import series.SerieEpisodesAdapter;

public class InterstitialAdCallback extends FullScreenContentCallback {

    public final SerieEpisodesAdapter.ViewHolder parent;

    public InterstitialAdCallback(SerieEpisodesAdapter.ViewHolder outer) {
        this.parent = outer;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        parent.outer.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        parent.outer.interstitialAd = null;
        parent.outer.loadAd();
    }
}
