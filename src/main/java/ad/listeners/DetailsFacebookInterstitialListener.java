/*
 * Shows a Facebook Audience Network interstitial for the details screen as soon as it loads, then
 * goes on to the movie. The listener holds the InterstitialAd it observes, so onAdLoaded calls
 * show on that stored object directly. Dismissal picks playMovie or openMovie from the
 * playOnReward flag.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class DetailsFacebookInterstitialListener implements InterstitialAdListener {

    public final MovieDetailsActivity activity;
    /**
     * The same ad whose load this listener reports; show is called on this field, not on the
     * callback argument.
     */
    public final InterstitialAd ad;
    public final boolean playOnReward;
    public final Media media;

    public DetailsFacebookInterstitialListener(MovieDetailsActivity activity, InterstitialAd ad, boolean playOnReward, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.playOnReward = playOnReward;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Continuation waits for dismissal. onError continues the same way, so after a load error
     * playMovie or openMovie still runs.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        if(playOnReward) {
            activity.playMovie(media);
        }else {
            activity.openMovie(media);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        onInterstitialDismissed(ad);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing happens inside the load callback, so the ad appears as soon as loading ends,
        // with no extra step from the activity.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
