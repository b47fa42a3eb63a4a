/*
 * Starts episode playback on the owning view holder once a Unity ad has been shown, passing the
 * stored item, index and context. The failure, start and click events do nothing, so playback
 * starts only from onUnityAdsShowComplete.
 */
package app.ads;

import android.content.Context;

import app.model.MediaItem2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowListener2 implements IUnityAdsShowListener {
    public final MediaItem2 item;
    public final int index;
    public final Context context;

    public UnityShowListener2(EpisodeAdapter.EpisodeViewHolder callback, MediaItem2 item, int episodeIndex, Context context) {
        this.callback = callback;
        this.item = item;
        this.index = episodeIndex;
        this.context = context;
    }

    public final EpisodeAdapter.EpisodeViewHolder callback;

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
        // Runs for any completion state, so a skipped ad also leads to playback.
        this.callback.startPlayback(item, index, context);
    }
}
