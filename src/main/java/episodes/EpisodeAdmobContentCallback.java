package episodes;

import app.listeners.EpisodeAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of a latest episode's AdMob rewarded ad. A shown rewarded ad cannot be
 * shown again, so the adapter's reference is cleared when it is dismissed or fails to show; the
 * episode itself plays from the reward listener.
 */
public class EpisodeAdmobContentCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public EpisodeAdmobContentCallback(EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.outer.admobRewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.outer.admobRewardedAd = null;
    }
}
