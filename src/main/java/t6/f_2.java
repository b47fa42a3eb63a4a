package t6;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/** Bitmap transitions. */
public final class f_2 {
    private f_2() {
    }

    /** A cross-fade from the placeholder to the loaded bitmap. */
    public static BitmapTransitionOptions d() {
        return BitmapTransitionOptions.withCrossFade();
    }
}
