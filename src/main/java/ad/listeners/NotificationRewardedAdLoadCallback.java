package ad.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Load callback of the notification screen's rewarded ad: a loaded ad is kept on the activity
 * for the next gated action; a failed load leaves none ready.
 */
public class NotificationRewardedAdLoadCallback extends RewardedAdLoadCallback {
    public final MovieNotificationLaunchActivity activity;

    public NotificationRewardedAdLoadCallback(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.rewardedAd = null;
    }
}
