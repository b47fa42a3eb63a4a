/*
 * Vungle LoadAdCallback that keeps no state: the owner passed to its constructor is discarded, and
 * both load success and load errors do nothing.
 */
package app.playback.dialog;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class NoOpVungleLoadCallback implements LoadAdCallback {

	public NoOpVungleLoadCallback(MediaAdController.VideoPlayerCallbacks owner) {
	}

	@Override
	public void onAdLoad(String id) {
	}

	@Override
	public void onError(String id, VungleException cause) {
	}
}
