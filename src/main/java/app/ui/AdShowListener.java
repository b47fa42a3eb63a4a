package app.ui;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads show callback that starts playback of the given history and media after the ad
 * finishes or fails to show; start and click are ignored.
 */
public class AdShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdShowListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String p, UnityAds.UnityAdsShowError unityAdsShowError, String s) {
        activity.startPlayback(history, media);
    }

    @Override
    public void onUnityAdsShowStart(String p) {

    }

    @Override
    public void onUnityAdsShowClick(String p) {

    }

    /**
     * The completion state is not checked, so playback starts for every completion state.
     */
    @Override
    public void onUnityAdsShowComplete(String p, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        activity.startPlayback(history, media);
    }
}
