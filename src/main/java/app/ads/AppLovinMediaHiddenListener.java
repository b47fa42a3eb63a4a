/*
 * When an AppLovin MAX interstitial is hidden, plays the stored Media through the static
 * MediaAdapter.playMedia on the holder's adapter. It then reloads that adapter's shared ad.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.solvevia.data.local.entity.Media;

public class AppLovinMediaHiddenListener implements MaxAdListener {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AppLovinMediaHiddenListener(MediaAdapter.MediaViewHolder owner,
                                       Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdHidden(MaxAd ad) {

        MediaAdapter.playMedia(owner.adapter, media);
        owner.adapter.appLovinAd.loadAd();

    }

    /**
     * These callbacks are empty, so a failed load or display never starts playback from this
     * listener.
     */
    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdClicked(MaxAd ad) {}
}
