/*
 * Handles the end of the details screen's AdMob full-screen ad. It clears the activity's
 * interstitialAd field and hands control back through finishAdFlow.
 */
package ad.listeners;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class DetailsFullScreenCallback extends FullScreenContentCallback {

    public final MovieDetailsActivity activity;

    public DetailsFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent () {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The field is set to null before finishAdFlow runs, so that call already sees no ad held
        // by the activity.
        activity.interstitialAd = null;
        activity.finishAdFlow();
    }

    /**
     * A failed show also clears the ad and then calls finishAdFlow.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.interstitialAd = null;
        activity.finishAdFlow();
    }
}
