/*
 * Loads the stored episodes into the episode details activity once a Unity ad finishes showing;
 * the start, click and failure callbacks do nothing.
 */
package app.ads.callbacks;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class EpisodeUnityAdsListener implements IUnityAdsShowListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeUnityAdsListener(EpisodeDetailsActivity activity2, LatestEpisodes episodes2) {
        this.activity = activity2;
        this.episodes = episodes2;
    }

    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    public void onUnityAdsShowStart(String str) {
    }

    public void onUnityAdsShowClick(String str) {
    }

    /**
     * Ignores the completion state, so a skipped ad loads the episode the same as a fully watched
     * one; a show failure never reaches here and loads nothing.
     */
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        EpisodeDetailsActivity activity2 = this.activity;
        LatestEpisodes episodes2 = this.episodes;
        int state = EpisodeDetailsActivity.state;
        activity2.loadEpisode(episodes2);
    }
}
