/*
 * Google Mobile Ads load callback that stores a loaded RewardedAd in the controller's shared
 * rewardedAd field, or sets that field to null on failure. Either way, the field reflects the
 * outcome of the latest load.
 */
package app.playback.dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class RewardedAdLoaderCallback  extends RewardedAdLoadCallback{

    public final MediaAdController.VideoPlayerCallbacks owner;

    public RewardedAdLoaderCallback(MediaAdController.VideoPlayerCallbacks owner) {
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
        // Clearing on failure ensures no ad from an earlier load is left in the field.
        owner.mediaAdController.rewardedAd = null;
        Objects.requireNonNull(owner.mediaAdController);
    }
}
