/*
 * Opens the media on the notification launch screen when an AppLovin MAX rewarded video completes.
 * Completion reloads the activity's shared maxRewardedAd before calling openMedia. onUserRewarded,
 * the load and display failures and the other lifecycle events do nothing.
 */
package ad.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationMaxRewardListener implements MaxRewardedAdListener {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationMaxRewardListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // maxRewardedAd must be non-null when completion fires. The same ad object is reloaded for
        // the next request before the media opens.
        activity.maxRewardedAd.loadAd();
        activity.openMedia(media);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
