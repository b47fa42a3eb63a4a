/*
 * Load callback passed by RewardedFullScreenCallback when it reloads a rewarded ad after
 * dismissal. A loaded ad replaces the controller's shared rewardedAd, and a failed load sets it to
 * null. This is the same field the other load callback writes, so whichever load finishes last
 * wins.
 */
package app.playback.dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class RewardedAdReloadCallback extends RewardedAdLoadCallback {

    public final MediaAdController.VideoPlayerCallbacks owner;

    public RewardedAdReloadCallback(MediaAdController.VideoPlayerCallbacks owner) {
        super();
        this.owner = owner;
    }


    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        owner.mediaAdController.rewardedAd = rewardedAd;
        Objects.requireNonNull(owner.mediaAdController);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        owner.mediaAdController.rewardedAd = null;
        Objects.requireNonNull(owner.mediaAdController);
    }
}
