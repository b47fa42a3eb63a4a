/*
 * Starts playback of the stored media when an ad finishes showing. It does this whatever
 * completion state is reported, so both skipped and fully watched ads lead to playMedia. Failure,
 * start and click events do nothing, so a failed show does not start playback here.
 */
package app.player.callbacks;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdShowListener implements IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public UnityAdShowListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // state is not checked; every completion resumes the same media.
        player.playMedia(media);
    }
}
