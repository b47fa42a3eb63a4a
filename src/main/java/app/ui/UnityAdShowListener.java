/*
 * Handles the end of a Unity ad shown before an anime episode. Completion and failure lead to the
 * same result: the episode starts either through the holder's playEpisode with the stored request
 * code, or through the adapter's static startEpisode, depending on the flag given at construction.
 */
package app.ui;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.MediaItem2;

public class UnityAdShowListener implements IUnityAdsShowListener {
    public final AnimeEpisodesAdapter.DetailsViewHolder owner;
    public final MediaItem2 adCallback;
    /**
     * Chosen once at construction: true routes playback through the holder with requestCode, false
     * through the adapter.
     */
    public final boolean useCallback;
    public final int requestCode;

    public UnityAdShowListener(AnimeEpisodesAdapter.DetailsViewHolder owner, boolean useCallback, MediaItem2 adCallback, int requestCode) {
        this.owner = owner;
        this.useCallback = useCallback;
        this.adCallback = adCallback;
        this.requestCode = requestCode;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    /**
     * Start and click are ignored; a failed show still plays the episode.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        if (useCallback) {
            owner.playEpisode(adCallback, requestCode);
        } else {
            AnimeEpisodesAdapter.startEpisode(owner.adapter, adCallback);
        }
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Same branch as the failure path, so the user reaches the episode whether or not the ad
        // finished.
        if (useCallback) {
            owner.playEpisode(adCallback, requestCode);
        } else {
            AnimeEpisodesAdapter.startEpisode(owner.adapter, adCallback);
        }
    }
}
