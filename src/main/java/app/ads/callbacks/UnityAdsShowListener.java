/*
 * Resumes the captured history entry on the series details screen when a Unity ad finishes
 * showing. It plays whatever the completion state, whether the ad was completed or skipped. A show
 * failure, start or click does nothing, so a failed ad leaves playback unstarted.
 */
package app.ads.callbacks;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;


    public UnityAdsShowListener(SerieDetailsActivity activity, History h, Media media) {
        this.activity      = activity;
        this.history       = h;
        this.media         = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        activity.playFromHistory(history, media);
    }
}
