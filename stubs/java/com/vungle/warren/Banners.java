// Stand-in for Vungle: banners are always playable; a banner is an empty view that reports start and view.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Banners {
    public static boolean canPlayAd(String id, AdConfig.AdSize size) {
        return true;
    }

    public static VungleBanner getBanner(String id, BannerAdConfig config, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onAdStart(id);
            callback.onAdViewed(id);
        });
        return new VungleBanner(appContext());
    }

    // The real SDK keeps the context given at init; the app never calls init, so take the process's application.
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
