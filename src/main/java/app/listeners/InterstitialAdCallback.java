/*
 * Reacts to the full-screen ad lifecycle for a featured item: both dismissal and a failed show
 * clear the owner's stored interstitial, and only dismissal resumes the item's flow.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final FeaturedAdapter.FeaturedItemHolder host;

    public InterstitialAdCallback(FeaturedAdapter.FeaturedItemHolder host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before resuming, so the consumed ad is not kept on the owner.
        host.owner.interstitialAd = null;
        host.resumeAfterAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        host.owner.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
