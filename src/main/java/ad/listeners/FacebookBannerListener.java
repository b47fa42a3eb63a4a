package ad.listeners;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import logging.Logger;

/**
 * Listener of a details page's Meta banner: the banner shows itself once loaded, so only a failed
 * load is reported (to the log).
 */
public final class FacebookBannerListener implements AdListener {
    public final Activity activity;

    public FacebookBannerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Logger.INSTANCE.warn("Banner failed on %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
