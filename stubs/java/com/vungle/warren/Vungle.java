// Stand-in for Vungle: loads succeed and a played ad starts, is viewed, rewards and ends (completed).
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

public class Vungle {
    public static void loadAd(String id, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdLoad(id);
        });
    }

    public static void playAd(String id, AdConfig config, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onAdStart(id);
            callback.onAdViewed(id);
            callback.onAdRewarded(id);
            callback.onAdEnd(id, true, false);
            callback.onAdEnd(id);
        });
    }
}
