/*
 * Starts playback of one media item on the owning adapter when a Unity interstitial finishes; the
 * failure, start and click events have empty bodies.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityInterstitialShowListener implements IUnityAdsShowListener {

    public final MediaListAdapter2 owner;
    public final Media media;

    public UnityInterstitialShowListener(MediaListAdapter2 owner, Media media) {
        this.owner = owner;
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
        // Runs for every completion state, so both skipped and completed views lead to playback.
        owner.playMedia(media);
    }


}
