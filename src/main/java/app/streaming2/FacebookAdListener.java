/*
 * Audience Network ad listener built for the streaming details screen; each of its four callbacks
 * (error, loaded, clicked, impression) has an empty body.
 */
package app.streaming2;

import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookAdListener implements AdListener {

    public FacebookAdListener(StreamingetailsActivity activity) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {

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
