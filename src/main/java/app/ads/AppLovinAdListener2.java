/*
 * AppLovin MAX interstitial listener for a ResumeAdapter row. It holds the media, index and
 * context needed to resume. Only the hidden event acts: it starts playback, then loads the
 * adapter's next interstitial.
 */
package app.ads;

import android.content.Context;

import app.model.MediaItem2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class AppLovinAdListener2 implements MaxAdListener {

    public final ResumeAdapter.ResumeViewHolder handler;
    public final MediaItem2 media;
    public final int index;
    public final Context context;

    /**
     * All four values are captured once and passed unchanged to startPlayback when the ad is
     * hidden.
     */
    public AppLovinAdListener2(ResumeAdapter.ResumeViewHolder handler, MediaItem2 media, int index, Context context) {
        this.handler = handler;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        handler.startPlayback(media, index, context);
        // Requests a new ad on the adapter's shared maxInterstitialAd after this one closes, so
        // that object has a fresh ad for the next play.
        handler.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

}
