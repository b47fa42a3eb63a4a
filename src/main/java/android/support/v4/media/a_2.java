package android.support.v4.media;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/** The app's small native-ad, cast-queue and paging helpers. */
public final class a_2 {
    private a_2() {
    }

    /** Registers the ad's secondary views (icon, price, stars, store) by their ids in the layout. */
    public static void f(NativeAdView adView, int iconId, int priceId, int starsId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    /** A queue item of the media, autoplaying and preloaded the given seconds before its turn. */
    public static MediaQueueItem d(MediaInfo mediaInfo, boolean autoplay, double preloadTime) {
        return new MediaQueueItem(mediaInfo, autoplay, preloadTime, MediaQueueItem.INVALID_ITEM_ID);
    }

    /** Hands a loaded page to the paging callback, the next page being key + step. */
    public static <V> void g(Integer key, int step, PageKeyedDataSource.LoadCallback<Integer, V> callback, List<V> list) {
        callback.onResult(list, key + step);
    }
}
