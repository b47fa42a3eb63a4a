/*
 * Listens to an AppLovin MAX ad for one media item in a MediaListAdapter2 row. Only the hide event
 * does anything: it plays that item through the row's adapter and then asks the adapter's shared
 * maxAd to load again. Every other callback is left empty.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.solvevia.data.local.entity.Media;

public class AppLovinAdListener implements MaxAdListener {

    public final MediaListAdapter2.MediaViewHolder owner;
    public final Media media;

    public AppLovinAdListener(MediaListAdapter2.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Playback comes first, then the shared ad is reloaded so a later play in the same adapter
        // has one ready.
        owner.adapter.playMedia(media);
        owner.adapter.maxAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

    }

}
