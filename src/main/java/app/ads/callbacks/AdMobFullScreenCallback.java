/*
 * Handles the full-screen ad lifecycle on the series details screen. After any dismissal or show
 * failure it drops the activity's held ad, and after a dismissal it also starts loading a
 * replacement.
 */
package app.ads.callbacks;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {

    public final SerieDetailsActivity activity;

    public AdMobFullScreenCallback(SerieDetailsActivity activity) {
        this.activity      = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first because a shown full-screen ad cannot be shown again. The load that
        // follows puts a fresh ad into this field.
        activity.fullScreenAd = null;
        activity.loadFullScreenAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError aError) {
        super.onAdFailedToShowFullScreenContent(aError);
        activity.fullScreenAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
