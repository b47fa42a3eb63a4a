/*
 * AppLovin MAX rewarded-ad listener that grants the reward for its history entry when the rewarded
 * video completes. It then asks the controller's shared maxRewardedAd to load the next ad. The
 * reward comes from onRewardedVideoCompleted rather than onUserRewarded. onUserRewarded and all
 * other events are left empty.
 */
package app.playback.dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.solvevia.data.local.entity.History;

public class MaxRewardCallback implements MaxRewardedAdListener {
	public final MediaAdController.VideoPlayerCallbacks owner;
	public final History history;

	public MaxRewardCallback(MediaAdController.VideoPlayerCallbacks owner, History history) {
		this.owner = owner;
		this.history = history;
	}

	@Override
	public void onUserRewarded(MaxAd ad, MaxReward reward) {
	}

	@Override
	public void onRewardedVideoStarted(MaxAd ad) {
	}

	@Override
	public void onRewardedVideoCompleted(MaxAd ad) {
		this.owner.onRewardEarned(this.history);
		// This preloads the next ad on the controller's shared instance, so a later request can
		// find one ready.
		this.owner.mediaAdController.maxRewardedAd.loadAd();
	}

	@Override
	public void onAdLoaded(MaxAd ad) {
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
	}

	@Override
	public void onAdDisplayed(MaxAd ad) {
	}

	@Override
	public void onAdHidden(MaxAd ad) {
	}

	@Override
	public void onAdDisplayFailed(MaxAd ad, MaxError error) {
	}

	@Override
	public void onAdClicked(MaxAd ad) {
	}
}
