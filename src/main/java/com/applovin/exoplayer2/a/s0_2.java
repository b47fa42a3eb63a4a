/*
 * Static helpers with no state, each folding a short call sequence into one call: showing a dialog
 * and finding a view in it, setting up an observable, building strings, and binding a native ad
 * icon.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.reflect.Type;

import reactive.Observable2;
import imaging.ImageOptions;

public final class s0_2 {

    /**
     * Shows the dialog before setting its window attributes and looking up the view; findViewById
     * returns null when no view has that id.
     */
    public static View showAndFindView(Dialog dialog, WindowManager.LayoutParams params, int id) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog.findViewById(id);
    }

    public static Observable2 configureObservable(Observable2 observable, int limit) {
        return observable.onScheduler(ImageOptions.getDefault()).withBuffer(limit);
    }

    public static String concatWithType(String s, Type type) {
        return s + type;
    }

    /**
     * Appends to the caller's builder, so anything already in it stays at the front of the result.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * The visibility value goes straight to the ad view's icon view, whether or not an icon was
     * bound.
     */
    public static void bindAdIcon(NativeAd nativeAd, ImageView imageView, NativeAdView nativeAdView, int visibility) {
        imageView.setImageDrawable(nativeAd.getIcon().getDrawable());
        nativeAdView.getIconView().setVisibility(visibility);
    }
}
