package android.support.v4.media;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** The app's small native-ad helpers: a native ad layout's secondary asset views and star rating. */
public final class NativeAdAssets {
    private NativeAdAssets() {
    }

    /** Registers the ad's secondary views (icon, price, stars, store) by their ids in the layout. */
    public static void setSecondaryViews(NativeAdView adView, int iconId, int priceId, int starsId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    /** Shows the ad's star rating in its rating bar. */
    public static void bindStarRating(NativeAd nativeAd, RatingBar ratingBar, NativeAdView nativeAdView, int visibility) {
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        nativeAdView.getStarRatingView().setVisibility(visibility);
    }
}
