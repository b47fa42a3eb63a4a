package android.support.v4.media;

import com.google.android.gms.ads.nativead.NativeAdView;

/** The app's small native-ad helper: the secondary asset views of a native ad layout. */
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
}
