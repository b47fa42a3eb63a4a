/*
 * Lets one object act as the ad callback for Vungle, ironSource and Meta at once, each calling
 * back into the same ResumeViewHolder. Only ironSource's ready and closed events and Meta's loaded
 * and dismissed events act. Every other callback, errors included, is empty, so a failed ad never
 * starts playback.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import app.model.MediaItem2;

/**
 * The resume row's ad callbacks (MediaOptionClickListener mode 5) for Vungle loads, ironSource and
 * Meta interstitials: the interstitial shows once loaded and the item plays after it closes.
 */
public class ResumeAdListener implements LoadAdCallback, InterstitialListener, InterstitialAdListener {
    public final ResumeAdapter.ResumeViewHolder handler;
    public final InterstitialAd facebookAd;
    public final MediaItem2 media;
    public final int index;
    public final Context context;

    /**
     * media, context and facebookAd stay null and index 0 here; neither Vungle callback reads
     * them.
     */
    public ResumeAdListener(ResumeAdapter.ResumeViewHolder handler) {
        this(handler, null, null, 0, null);
    }

    /**
     * Without a Meta ad this fits the ironSource path, which shows by placement name and then
     * plays media at index.
     */
    public ResumeAdListener(ResumeAdapter.ResumeViewHolder handler, MediaItem2 media, int index, Context context) {
        this(handler, null, media, index, context);
    }

    public ResumeAdListener(ResumeAdapter.ResumeViewHolder handler, InterstitialAd facebookAd, MediaItem2 media, int index, Context context) {
        this.handler = handler;
        this.facebookAd = facebookAd;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    // Vungle: the play callback given with playAd starts playback.
    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    // ironSource
    @Override
    public void onInterstitialAdReady() {
        // The placement name comes from the settings of the adapter that owns the holder; this
        // only shows the ad, and playback waits for onInterstitialAdClosed.
        IronSource.showInterstitial(handler.outer.settingsManager.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        handler.playAfterAd(media, index, context);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    // Meta
    @Override
    public void onAdLoaded(Ad ad) {
        // Needs the five-argument constructor, since both shorter ones leave facebookAd null.
        facebookAd.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Makes the same call as the ironSource close, so either network ends in
        // ResumeViewHolder.startPlayback with the stored item.
        handler.playAfterAd(media, index, context);
    }
}
