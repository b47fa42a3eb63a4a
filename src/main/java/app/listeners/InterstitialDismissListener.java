/*
 * Handles a Facebook interstitial ad shown before playback starts. The ad is displayed as soon as
 * it loads. Closing it starts playback on the featured item holder, with the method chosen by the
 * stored type string. Clicks, errors, impressions and display events are ignored, so a load error
 * never starts playback.
 */
package app.listeners;


import com.solvevia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Objects;

public class InterstitialDismissListener implements InterstitialAdListener {
    public final String type;
    public final Media media;
    public final InterstitialAd ad;
    public final FeaturedAdapter.FeaturedItemHolder owner;

    public InterstitialDismissListener(FeaturedAdapter.FeaturedItemHolder mediaDetailsFragment, InterstitialAd interstitialAd, String s, Media media) {
        this.owner = mediaDetailsFragment;
        this.ad = interstitialAd;
        this.type = s;
        this.media = media;
    }

    @Override  // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    @Override  // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        // The ad is shown as soon as loading completes, so construct and register this listener
        // before the load is requested.
        this.ad.show();
    }

    @Override  // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError error) {
    }

    @Override  // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
        String s = this.type;
        Objects.requireNonNull(s);
        // The type must be one of "anime", "movie", "serie" or "streaming". A null type fails in
        // requireNonNull, and any other value throws IllegalStateException carrying the unexpected
        // value.
        switch(s) {
            case "anime": {
                this.owner.startAnime(this.media);
                return;
            }
            case "movie": {
                this.owner.startMovie(this.media);
                return;
            }
            case "serie": {
                this.owner.startSerie(this.media);
                return;
            }
            case "streaming": {
                this.owner.startStreaming(this.media);
                return;
            }
            default: {
                throw new IllegalStateException(new StringBuilder("Unexpected value: ").append(this.type).toString());
            }
        }
    }

    @Override  // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override  // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }
}
