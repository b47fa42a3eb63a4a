/*
 * Resumes the captured history entry on the series details screen when an Appodeal rewarded video
 * finishes. No next ad is requested here. Every other callback, including load and show failures,
 * is a no-op.
 */
package app.ads.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

public class AppodealSerieDetailsCallback implements RewardedVideoCallbacks {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AppodealSerieDetailsCallback(SerieDetailsActivity activity, History history, Media media) {
        this.activity      = activity;
        this.history       = history;
        this.media         = media;
    }


    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The amount and reward name are ignored; only the history entry and media captured at
        // construction decide what plays.
        activity.playFromHistory(history, media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
