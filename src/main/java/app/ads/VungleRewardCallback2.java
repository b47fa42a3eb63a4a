/*
 * Vungle play callback for a ResumeAdapter row that resumes its media at the stored index and
 * context when the ad ends. Every other play event does nothing, including the one-argument
 * onAdEnd.
 */
package app.ads;

import android.content.Context;

import app.model.MediaItem2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleRewardCallback2 implements PlayAdCallback {

    public final ResumeAdapter.ResumeViewHolder handler;
    public final MediaItem2 media;
    public final int index;
    public final Context context;

    public VungleRewardCallback2(ResumeAdapter.ResumeViewHolder handler, MediaItem2 media, int index, Context context) {
        this.handler = handler;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Playback starts whatever the two flags say, so an unfinished or clicked view still
        // resumes; only this three-argument onAdEnd acts.
        handler.startPlayback(media, index, context);
    }

    @Override
    public void onAdStart(String placementId) {}
    @Override
    public void onAdEnd(String placementId) {}
    @Override
    public void onAdClick(String placementId) {}
    @Override
    public void onAdRewarded(String placementId) {}
    @Override
    public void onAdLeftApplication(String placementId) {}
    @Override
    public void onError(String placementId, VungleException e) {}
    @Override
    public void onAdViewed(String placementId) {}
    @Override
    public void creativeId(String placementId) {}
}
