/*
 * Runs the countdown on the notification launch screen. Each tick writes the whole seconds left
 * into the activity's countdown label. When the time runs out it presses the play button itself,
 * so playback starts without a tap.
 */
package ad.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;

public class ActivityCountdownTimer extends CountDownTimer {

    public final MovieNotificationLaunchActivity activity;

    public ActivityCountdownTimer(MovieNotificationLaunchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long l) {
        // Integer division truncates: with 4500 ms left the label ends in "4 s", and below 1000 ms
        // it shows "0 s" until onFinish runs.
        activity.binding.countdownLabel.setText("Comienza en: " + l/1000 + " s");
    }

    @Override
    public void onFinish() {
        activity.binding.playButton.performClick();
    }
}
