/*
 * Vungle play callback that grants the reward for its captured history entry when the
 * three-argument onAdEnd fires. It then starts loading the next ad for the configured reward
 * placement ID, with a callback that ignores both outcomes. Every other event does nothing,
 * including onAdRewarded and the single-argument onAdEnd.
 */
package app.playback.dialog;

import com.solvevia.data.local.entity.History;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleRewardCallback implements PlayAdCallback {
	public final MediaAdController.VideoPlayerCallbacks owner;
	public final History history;

	public VungleRewardCallback(MediaAdController.VideoPlayerCallbacks owner, History history) {
		this.owner = owner;
		this.history = history;
	}

	@Override
	public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
		// Neither completed nor isCTAClicked is read, so an ad ended early still grants the
		// reward.
		this.owner.onRewardEarned(this.history);
		// Neither load success nor load error is acted on here, so the reload's result is not
		// tracked.
		Vungle.loadAd(this.owner.mediaAdController.settings.getSettings().getVungleRewardPlacementId(), new LoadAdCallback() {
			@Override
			public void onAdLoad(String id) {
			}

			@Override
			public void onError(String id, VungleException cause) {
			}
		});
	}

	@Override
	public void onAdStart(String id) {
	}

	@Override
	public void onAdEnd(String id) {
	}

	@Override
	public void onAdRewarded(String id) {
	}

	@Override
	public void onAdLeftApplication(String id) {
	}

	@Override
	public void onError(String id, VungleException cause) {
	}

	@Override
	public void onAdViewed(String id) {
	}

	@Override
	public void onAdClick(String id) {
	}

	@Override
	public void creativeId(String creativeId) {
	}
}
