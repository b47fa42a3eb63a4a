package app.player;

import android.content.Context;

import app.ads.EpisodeAdapter;
import app.model.MediaItem2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity interstitial of an episode in the player's episode list: playback of the chosen episode
 * starts once the show completes, in any completion state. Failure, start and click start
 * nothing.
 */
public class UnityShowListener implements IUnityAdsShowListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final MediaItem2 episode;
    public final int index;
    public final Context context;

    public UnityShowListener(EpisodeAdapter.EpisodeViewHolder owner, MediaItem2 episode, int index, Context context) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        owner.startPlayback(episode, index, context);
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
