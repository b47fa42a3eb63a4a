/*
 * Receives Vungle load results for the notification launch screen. Both callbacks are empty and
 * the constructor stores nothing, so loading produces no follow-up step.
 */
package ad.listeners;

import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class NotificationVungleLoadCallback implements LoadAdCallback {

    public NotificationVungleLoadCallback(MovieNotificationLaunchActivity activity) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
