/*
 * Opens the media on the notification launch screen once a Unity Ads show completes. A show
 * failure does nothing here, so the media opens only when the show reaches a completion state.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class NotificationUnityAdListener implements IUnityAdsShowListener {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationUnityAdListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad opens the media just like a
        // finished one.
        activity.openMedia(media);
    }
}
