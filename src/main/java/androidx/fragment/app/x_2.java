package androidx.fragment.app;

import android.app.Dialog;
import android.view.Window;
import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** The app's small dialog and native-ad helpers. */
public final class x_2 {
    private x_2() {
    }

    /** Prepares a dialog: window feature (1 = no title), content layout, cancelable; gives its window. */
    public static Window a(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** Shows the ad's star rating in its rating bar. */
    public static void h(NativeAd nativeAd, RatingBar ratingBar, NativeAdView nativeAdView, int visibility) {
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        nativeAdView.getStarRatingView().setVisibility(visibility);
    }
}
