/*
 * Handles the end of the launch screen's AdMob rewarded ad. On dismissal it clears
 * activity.rewardedAd and at once loads a new RewardedAd, using the ad unit id from app settings
 * and a new load callback bound to the same activity. A failed show only clears the field and
 * starts no new load.
 */
package ad.listeners;

import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class NotificationFullScreenCallback extends FullScreenContentCallback {

    public final MovieNotificationLaunchActivity activity;

    public NotificationFullScreenCallback(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent () {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The field stays null from here until something assigns the newly loaded ad.
        activity.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from settings at dismissal time, so a change in settings takes
        // effect with the next load.
        RewardedAd.load(activity, activity.appPrefs.getSettings().getAdUnitId(), adRequest, new NotificationRewardedAdLoadCallback(activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }
}
