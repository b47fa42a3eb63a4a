/*
 * Unity Ads show listener for MediaAdapter that plays the held media through
 * MediaAdapter.playMedia once the ad show completes; failure, start and click events do nothing.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsMediaListener implements IUnityAdsShowListener {
    public final MediaAdapter owner;
    public final Media media;

    public UnityAdsMediaListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // state is not checked, so a skipped show and a finished show both lead to playback.
        MediaAdapter.playMedia(owner, media);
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
}
