/*
 * Full-screen callback for a Google rewarded ad. On dismissal it drops the spent ad from the
 * controller and immediately requests a new one with the configured AdMob rewarded unit ID.
 * RewardedAdReloadCallback then stores the result back into the same field. A failed show also
 * clears the field but requests nothing.
 */
package app.playback.dialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedFullScreenCallback  extends FullScreenContentCallback{

    public final MediaAdController.VideoPlayerCallbacks owner;

    public RewardedFullScreenCallback(MediaAdController.VideoPlayerCallbacks owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The field is cleared before reloading, so the already-shown ad is not reused while the
        // new load is pending.
        this.owner.mediaAdController.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this.owner.mediaAdController.context, owner.mediaAdController.settings.getSettings().getAdMobRewardedUnitId(), adRequest, new RewardedAdReloadCallback(owner));
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // After a failed show no reload is started here, so the field stays null until something
        // else loads an ad.
        this.owner.mediaAdController.rewardedAd = null;
    }
}
