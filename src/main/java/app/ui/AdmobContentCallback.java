package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of an anime episode's AdMob rewarded ad. A shown rewarded ad cannot be
 * shown again, so the adapter's reference is cleared when it is dismissed or fails to show; the
 * episode plays from the reward listener.
 */
public class AdmobContentCallback extends FullScreenContentCallback {
    public final AnimeEpisodesAdapter.DetailsViewHolder holder;

    public AdmobContentCallback(AnimeEpisodesAdapter.DetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.adapter.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        holder.adapter.rewardedAd = null;
    }
}
