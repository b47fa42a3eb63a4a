/*
 * Runs a countdown over the ad page dialog shown before a download. Each tick goes to an inner
 * WebViewAdCountdownTimer built with the same arguments. The finish dismisses the dialog, starts
 * the download, and clears the activity's launch flag and stored timer.
 */
package ad.listeners;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

/**
 * Web ad page before a download: the page loads as in WebViewAdCountdownTimer, and when time runs
 * out the download starts.
 */
public class DownloadCountDownTimer extends CountDownTimer {
    private final MovieDetailsActivity activity;
    private final Dialog dialog;
    private final Media media;
    private final WebViewAdCountdownTimer page;

    public DownloadCountDownTimer(MovieDetailsActivity activity, long millis, long countDownInterval, Dialog dialog, Media media) {
        super(millis, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
        // This class never starts the inner timer and only forwards ticks to it, so the inner
        // timer's own onFinish is not run from here.
        this.page = new WebViewAdCountdownTimer(activity, millis, countDownInterval, dialog, media);
    }

    @Override
    public void onTick(long interval) {
        page.onTick(interval);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.onLoadDownload(media);
        activity.webViewLaunched = false;
        // Cancels and drops any timer the activity still holds, so a later ad page can set a new
        // one.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }
}
