/*
 * Static helpers with no shared state that fold short call sequences into single calls: integer
 * arithmetic, window background setup, string building, provider algorithm registration, timeout
 * setup, map filling, native ad binding and Appodeal initialisation.
 */
package com.applovin.exoplayer2.a;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.solvevia.ui.base.BaseActivity;
import com.explorestack.protobuf.adcom.AdcomProto;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import settings.PlayerSettings;
import http.TimeoutFuture;

public final class t0_2 {

    /**
     * Computes ((a + b) * c + d) * e with wrapping int overflow; for 1, 2, 3, 4, 5 it gives (3 * 3
     * + 4) * 5 = 65.
     */
    public static int mixInts(int a, int b, int c, int d, int e) {
        return ((a + b) * c + d) * e;
    }

    /**
     * The colour is set on the given window, but the returned params are new defaults, not the
     * window's current attributes.
     */
    public static WindowManager.LayoutParams createColorWindowParams(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    /**
     * Unboxes `a`, so a null Integer throws NullPointerException; the difference is boxed again.
     */
    public static Integer subtractInt(Integer a, int b) {
        return a - b;
    }

    public static Object getEnumType(int index) {
        return AdcomProto.getDescriptor().getEnumTypes().get(index);
    }

    public static String appendChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder registerAlgorithm(
            ConfigurableProvider provider, String key, String algorithm, String prefix) {
        provider.addAlgorithm(key, algorithm);
        return new StringBuilder().append(prefix);
    }

    /**
     * The timeout is set on `builder`, while the returned future wraps `delegate`, which can be a
     * different object.
     */
    public static TimeoutFuture buildWithTimeout(TimeoutFuture.OnCloseDialogListener builder,
            long duration, TimeUnit unit, TimeoutFuture.OnCloseDialogListener delegate) {
        builder.setTimeout(duration, unit);
        return new TimeoutFuture(delegate);
    }

    /**
     * Values are autoboxed to Integer; if two keys are equal, the later put wins, so k1 equal to
     * k4 leaves v4.
     */
    @SuppressWarnings("unchecked")
    public static void putFourEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    public static void bindAdvertiser(NativeAd nativeAd, TextView textView, NativeAdView nativeAdView, int visibility) {
        textView.setText(nativeAd.getAdvertiser());
        nativeAdView.getAdvertiserView().setVisibility(visibility);
    }

    public static void appendAll(StringBuilder sb, String a, char b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * Reads the app key from the settings' config on each call; adTypes is passed on unchanged.
     */
    public static void initAppodeal(PlayerSettings settings, BaseActivity activity, int adTypes) {
        Appodeal.initialize(activity, settings.getConfig().getAppKey(), adTypes);
    }
}
