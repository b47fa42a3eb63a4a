/*
 * Starts episode playback after a Unity ad finishes. The rewarded flag set at construction picks
 * the route on completion: when it is set, the row's playMediaWithPosition plays item at position;
 * otherwise the adapter-level playMedia plays item without a position. Failure, start and click
 * events have empty bodies, so a failed show starts no playback.
 */
package app.ads.callbacks;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.MediaItem2;
import series.SerieEpisodesAdapter;

public class UnityShowListener implements IUnityAdsShowListener {

    public final boolean rewarded;
    public final MediaItem2 item;
    public final int position;

    public final SerieEpisodesAdapter.ViewHolder owner;

    public UnityShowListener(SerieEpisodesAdapter.ViewHolder owner, boolean rewarded, MediaItem2 item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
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
        if (rewarded) {
            owner.playMediaWithPosition(item, position);
        } else {
            SerieEpisodesAdapter.playMedia(owner.outer, item);
        }
    }
}
