/*
 * Facebook Audience Network interstitial listener that shows the interstitial as soon as it loads.
 * When the user dismisses it, the reward for the captured history entry is granted. Errors, clicks
 * and impressions are ignored, so a failed load neither shows an ad nor grants a reward.
 */
package app.playback.dialog;

import com.solvevia.data.local.entity.History;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
	public final MediaAdController.VideoPlayerCallbacks owner;
	public final InterstitialAd interstitialAd;
	public final History history;

	public FacebookInterstitialListener(MediaAdController.VideoPlayerCallbacks owner, InterstitialAd interstitialAd, History history) {
		this.owner = owner;
		this.interstitialAd = interstitialAd;
		this.history = history;
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The ad appears immediately after loading, with no separate readiness check.
		this.interstitialAd.show();
	}

	@Override
	public void onError(Ad ad, AdError adError) {
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		// The reward is tied to dismissal, not to display, so the user must close the ad first.
		this.owner.onRewardEarned(this.history);
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}
}
