/*
 * Shows a Facebook Audience Network interstitial on the notification launch screen as soon as it
 * loads, and opens the media when the user dismisses it. Unlike the details-screen listener,
 * onError has an empty body, so after an error openMedia is not called from here.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class NotificationFacebookInterstitialListener implements InterstitialAdListener {

    public final MovieNotificationLaunchActivity activity;
    public final InterstitialAd ad;
    public final Media media;

    public NotificationFacebookInterstitialListener(MovieNotificationLaunchActivity activity, InterstitialAd ad, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.openMedia(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored InterstitialAd field, so it must be the same object whose load this
        // listener reports.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
