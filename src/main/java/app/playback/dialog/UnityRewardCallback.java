/*
 * Unity Ads show listener that grants the reward for its captured history entry when a show
 * completes. Failures, starts and clicks are ignored.
 */
package app.playback.dialog;

import com.solvevia.data.local.entity.History;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityRewardCallback implements IUnityAdsShowListener {
	public final MediaAdController.VideoPlayerCallbacks owner;
	public final History history;

	public UnityRewardCallback(MediaAdController.VideoPlayerCallbacks owner, History history) {
		this.owner = owner;
		this.history = history;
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
		// The completion state is not checked, so a SKIPPED show is rewarded the same as a
		// COMPLETED one.
		this.owner.onRewardEarned(this.history);
	}
}
