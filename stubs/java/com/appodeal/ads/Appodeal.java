// Stand-in for Appodeal: an ad is always cached (callbacks set are told so); shown ads show, finish and close.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static int bannerViewId;

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        // Reports a cached ad on every set with no load made; Appodeal calls this only after an ad
        // loads.
        post(() -> {
            if (callbacks != null && callbacks == interstitialCallbacks) callbacks.onInterstitialLoaded(false);
        });
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
        post(() -> {
            if (callbacks != null && callbacks == rewardedVideoCallbacks) callbacks.onRewardedVideoLoaded(false);
        });
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    // Callbacks are read when the show runs, so callers may set them just after show.
    public static boolean show(Activity activity, int adTypes) {
        post(() -> {
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                RewardedVideoCallbacks c = rewardedVideoCallbacks;
                c.onRewardedVideoShown();
                c.onRewardedVideoFinished(1, "reward");
                c.onRewardedVideoClosed(true);
            } else if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                InterstitialCallbacks c = interstitialCallbacks;
                c.onInterstitialShown();
                c.onInterstitialClosed();
            } else if ((adTypes & BANNER_VIEW) != 0 && activity.findViewById(bannerViewId) != null && bannerCallbacks != null) {
                bannerCallbacks.onBannerLoaded(50, false);
                bannerCallbacks.onBannerShown();
            }
        });
        // Returns true even when no branch runs; Appodeal returns false when no ad of the given
        // types is ready.
        return true;
    }

    public static void destroy(int adTypes) {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
