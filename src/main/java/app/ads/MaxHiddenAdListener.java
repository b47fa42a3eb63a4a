/*
 * Reacts to only one AppLovin MAX event for a MediaAdapter row: when the interstitial is
 * dismissed, it plays the row's media and then loads the next ad into the adapter's shared
 * appLovinAd. Every other callback is empty, so a load or display failure starts no playback here.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.solvevia.data.local.entity.Media;

public class MaxHiddenAdListener implements MaxAdListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public MaxHiddenAdListener(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
        // Playback starts only after the ad is hidden, never while it is on screen.
        MediaAdapter.playMedia(this.holder.adapter, this.media);
        // The same ad object is reused, so the next row tap can show a fresh ad.
        this.holder.adapter.appLovinAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
    }
}
