/*
 * IronSource rewarded-video listener that grants the reward for its captured history entry when
 * the SDK reports a reward. Opening, closing, availability changes, start, end, clicks and show
 * failures are all ignored. Closing the ad without a reward event therefore grants nothing, and
 * nothing here requests another ad.
 */
package app.playback.dialog;

import com.solvevia.data.local.entity.History;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedVideoAdListener implements RewardedVideoListener {
	public final MediaAdController.VideoPlayerCallbacks owner;
	public final History history;

	public RewardedVideoAdListener(MediaAdController.VideoPlayerCallbacks owner, History history) {
		this.owner = owner;
		this.history = history;
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoAdClosed() {
	}

	@Override
	public void onRewardedVideoAvailabilityChanged(boolean available) {
	}

	@Override
	public void onRewardedVideoAdStarted() {
	}

	@Override
	public void onRewardedVideoAdEnded() {
	}

	@Override
	public void onRewardedVideoAdRewarded(Placement placement) {
		// The placement is not read, so every rewarded placement grants the same reward for this
		// history entry.
		this.owner.onRewardEarned(this.history);
	}

	@Override
	public void onRewardedVideoAdShowFailed(IronSourceError error) {
	}

	@Override
	public void onRewardedVideoAdClicked(Placement placement) {
	}
}
