/*
 * Continues from an AppLovin MAX rewarded ad on the details screen when the video completes.
 * Completion, not onUserRewarded, triggers playMovie or openMovie as chosen by the flag. It then
 * reloads the activity's maxRewardedAd so the next request has an ad. Load, display, hide and
 * failure events do nothing.
 */
package ad.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

public class DetailsMaxRewardListener implements MaxRewardedAdListener {

    public final MovieDetailsActivity activity;
    public final boolean playOnReward;
    public final Media media;

    public DetailsMaxRewardListener(MovieDetailsActivity activity, boolean playOnReward, Media media) {
        this.activity = activity;
        this.playOnReward = playOnReward;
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
        if(playOnReward) {
            activity.playMovie(media);
        }else {
            activity.openMovie(media);
        }
        // Reuses the activity's shared MaxRewardedAd object, which must be non-null when
        // completion arrives. The reload runs after the movie step has been called.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
