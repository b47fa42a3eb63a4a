/*
 * Appodeal rewarded-video listener that grants the reward for its captured history entry when a
 * video finishes. Every other event is ignored, including load failures and closing the video.
 * Nothing here requests the next ad.
 */
package app.playback.dialog;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.local.entity.History;

public class AppodealRewardCallback implements RewardedVideoCallbacks {
	public final MediaAdController.VideoPlayerCallbacks owner;
	public final History history;

	public AppodealRewardCallback(MediaAdController.VideoPlayerCallbacks owner, History history) {
		this.owner = owner;
		this.history = history;
	}

	@Override
	public void onRewardedVideoLoaded(boolean precache) {
	}

	@Override
	public void onRewardedVideoFailedToLoad() {
	}

	@Override
	public void onRewardedVideoShown() {
	}

	@Override
	public void onRewardedVideoShowFailed() {
	}

	@Override
	public void onRewardedVideoFinished(final double amount, final String name) {
		// Neither amount nor name is read, so any finished video counts as one reward.
		this.owner.onRewardEarned(this.history);
	}

	@Override
	public void onRewardedVideoClosed(boolean finished) {
	}

	@Override
	public void onRewardedVideoExpired() {
	}

	@Override
	public void onRewardedVideoClicked() {
	}
}
