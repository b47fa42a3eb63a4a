/*
 * Serves the streaming details activity as both a cast-state listener and a native-ad load
 * listener. Any cast state other than "no devices available" removes the activity's overlay. A
 * loaded native ad replaces the ad the activity held and is bound field by field into a freshly
 * inflated ad_unified view. That view then replaces whatever the native ad container showed.
 */
package app.streaming2;

import android.view.View;
import android.widget.Button;
import adviews.NativeAdViews;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import android.support.v4.media.NativeAdAssets;

import com.applovin.exoplayer2.a.s0_2;
import com.applovin.exoplayer2.a.t0_2;
import com.solvevia.corp.R;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;


public final class StreamingAdsListener implements CastStateListener, NativeAd.OnNativeAdLoadedListener {

    public final StreamingetailsActivity activity;

    public StreamingAdsListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCastStateChanged(int state) {
        // Any state with a device present, whether connected or not, removes the overlay, so it
        // goes as soon as a cast device is discovered.
        if (state != CastState.NO_DEVICES_AVAILABLE) {
            activity.removeOverlay();
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives while the activity is finishing, destroyed or being recreated is
        // destroyed at once instead of being attached to a view that will not be shown.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before the field is overwritten, so the activity never
        // holds more than one live native ad.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        NativeAdViews.setPrimaryViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        android.support.v4.media.NativeAdAssets.setSecondaryViews(adView, R.id.ad_app_icon, R.id.ad_price,
                R.id.ad_stars, R.id.ad_store);

        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // A missing body, call to action, price, store, rating or advertiser is hidden with
        // INVISIBLE, which keeps its space in the layout; a missing icon uses GONE and collapses
        // its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            s0_2.bindAdIcon(nativeAd, (ImageView) adView.getIconView(), adView, 0);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdAssets.bindStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            t0_2.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        // Clearing the container first leaves exactly one ad view in it, even when several ads
        // load during the activity's life.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(adView);
    }
}
