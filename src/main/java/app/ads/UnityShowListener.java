/*
 * Starts playback of the stored Media through the ad flow handler once a Unity Ads show completes,
 * whatever the completion state. Failure, start and click events are empty, so a failed show
 * starts nothing.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import com.solvevia.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowListener implements IUnityAdsShowListener {

    public final MediaAdController.AdFlowHandler owner;
    public final Media media;

    public UnityShowListener(MediaAdController.AdFlowHandler owner, Media media) {
        this.owner = owner;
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

        this.owner.startPlayback(this.media);
    }
}
