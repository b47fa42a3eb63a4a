/*
 * Unity Ads show listener for a ResumeAdapter row: when the show completes, playback starts with
 * the stored media, index and context, while the failure, start and click callbacks do nothing.
 */
package app.ads;

import android.content.Context;

import app.model.MediaItem2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {

    public final ResumeAdapter.ResumeViewHolder handler;
    public final MediaItem2 media;
    public final int index;
    public final Context context;

    public UnityAdsShowListener(ResumeAdapter.ResumeViewHolder handler, MediaItem2 media, int index, Context context) {
        this.handler = handler;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // state is not read, so a skipped show resumes playback the same way as a finished one.
        handler.startPlayback(media, index, context);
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
