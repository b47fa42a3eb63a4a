/*
 * Drives a Facebook interstitial shown before an episode plays. The listener holds the ad, the
 * episode, its position and a context. It shows the ad as soon as it loads and starts playback on
 * the owning view holder once the user dismisses it. Display, error, click and impression events
 * have empty bodies.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model.MediaItem2;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final InterstitialAd interstitialAd;
    public final MediaItem2 item;
    public final int position;
    public final Context context;

    public FacebookInterstitialListener(EpisodeAdapter.EpisodeViewHolder owner, InterstitialAd interstitialAd, MediaItem2 item, int position, Context context) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback waits for dismissal, so the episode starts only after the ad has left the
        // screen.
        owner.startPlayback(item, position, context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
