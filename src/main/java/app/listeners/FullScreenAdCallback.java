package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback that clears the cached ad reference.
 *
 * <p>After a dismissal the owner's {@code onAdFinished()} is called as well.</p>
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    public final EpisodeListAdapter.EpisodeListFragment owner;

    public FullScreenAdCallback(EpisodeListAdapter.EpisodeListFragment episodeListFragment) {
        this.owner = episodeListFragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        EpisodeListAdapter.EpisodeListFragment episodeListFragment = this.owner;
        // The ad reference is cleared before onAdFinished runs, so the shown ad is not left cached
        // on the owner.
        episodeListFragment.owner.interstitialAd = null;
        episodeListFragment.onAdFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the reference and calls onAdFinished, so the pending action still
        // continues.
        this.owner.owner.interstitialAd = null;
        this.owner.onAdFinished();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
