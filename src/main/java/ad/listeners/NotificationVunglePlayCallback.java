/*
 * Opens the media on the notification launch screen when a Vungle ad ends. Only the three-argument
 * onAdEnd acts. The single-argument onAdEnd, onAdRewarded, onError and the other callbacks are
 * empty, so an ad error does not reach openMedia.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class NotificationVunglePlayCallback implements PlayAdCallback {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationVunglePlayCallback(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Neither boolean argument is read, so the media opens however the ad ended.
        activity.openMedia(media);
    }

    @Override
    public void onAdEnd(String s) {
    }

    @Override
    public void onAdStart(String s) {
    }

    @Override
    public void onAdClick(String s) {
    }

    @Override
    public void onAdRewarded(String s) {
    }

    @Override
    public void onAdLeftApplication(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }

    @Override
    public void onAdViewed(String s) {
    }

    @Override
    public void creativeId(String s) {
    }


}
