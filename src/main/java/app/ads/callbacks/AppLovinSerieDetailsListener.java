/*
 * Resumes a series entry from the viewer's saved history once an AppLovin rewarded video
 * completes, then queues the activity's next rewarded ad. The history and media to play are
 * captured at construction. All other ad events, including load and display failures, do nothing,
 * so playback waits on completion.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

public class AppLovinSerieDetailsListener implements MaxRewardedAdListener {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;


    public AppLovinSerieDetailsListener(SerieDetailsActivity activity, History h, Media media) {
        this.activity      = activity;
        this.history       = h;
        this.media         = media;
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
        // Plays first, then reloads the activity's shared rewarded ad for the next request.
        activity.playFromHistory(history, media);
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
