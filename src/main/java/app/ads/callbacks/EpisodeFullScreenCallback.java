/*
 * Both exit paths run the same two steps in the same order, so the activity drops its ad reference
 * before playback resumes.
 */
package app.ads.callbacks;

import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Resumes episode playback once the interstitial closes. A failure to show clears the ad and
 * also continues playback.
 */
public class EpisodeFullScreenCallback extends FullScreenContentCallback {

    public final EpisodeDetailsActivity activity;

    public EpisodeFullScreenCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the field means the activity no longer holds this used ad once playback
        // continues.
        activity.interstitialAd = null;
        activity.continuePlayback();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.interstitialAd = null;
        activity.continuePlayback();
    }

    /**
     * Showing the ad changes no state; playback waits for dismissal or failure.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

}
