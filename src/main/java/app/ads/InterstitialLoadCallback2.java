/*
 * Handles the AdMob interstitial load for an episode row. A failed load clears the
 * EpisodeAdapter's stored ad, while a successful one stores the ad on the adapter, shows it at
 * once on the context, and then attaches an AdmobFullScreenCallback2 built from this callback. The
 * position and media item are only stored here and reach that full-screen callback through this
 * object.
 */
package app.ads;

import android.content.Context;

import app.model.MediaItem2;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {

    public final int position;

    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public final Context context;

    public final MediaItem2 mediaItem;

    public InterstitialLoadCallback2(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Context context, MediaItem2 mediaItem2, int position) {
        this.viewHolder = episodeViewHolder;
        this.context = context;
        this.mediaItem = mediaItem2;
        this.position = position;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.viewHolder.episodeAdapter.adMobAd = null;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public void onAdLoaded(InterstitialAd interstitialAd) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.viewHolder;
        EpisodeAdapter episodeAdapter = episodeViewHolder.episodeAdapter;
        episodeAdapter.adMobAd = interstitialAd;
        // The context must be an EasyPlexMainPlayer; any other context throws ClassCastException
        // before the ad is shown or the callback is set.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback2(this));
    }
}
