package adviews;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Registers the primary asset views of an AdMob native ad layout (media, headline, body and call
 * to action) on its NativeAdView, so the SDK can fill them and track clicks.
 */
public final class NativeAdViews {

    private NativeAdViews() {
    }

    public static void setPrimaryViews(NativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }
}
