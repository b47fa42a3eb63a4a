/*
 * Static string, map, window and logging helpers, plus a shared Bundleable.Creator that rebuilds
 * TrackSelectionParameters from a bundle holding only track selection overrides.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import trackoverrides.TrackOverrides;
import parts.ConcatPart;

public final class u0_2 implements Bundleable.Creator {

    public static final u0_2 INSTANCE = new u0_2();

    /**
     * capacity only sizes the builder; for example (16, "a", 1, "b", 2) gives "a1b2".
     */
    public static String buildIndexedString(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static String concatStrings(String a, ConcatPart concatPart, String c) {
        return a + concatPart + c;
    }

    /**
     * Stores the value, then returns a new empty set sized by capacity; the set has no link to the
     * map.
     */
    @SuppressWarnings("unchecked")
    public static HashSet putAndCreateSet(HashMap map, String key, TrackOverrides.OnCloseDialogListener value, int capacity) {
        map.put(key, value);
        return new HashSet<>(capacity);
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    public static void logDebug(zzgi component, String message) {
        component.zzaz().zzk().zza(message);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        @SuppressWarnings("deprecation")
        List list = BundleableUtil.fromBundleList(TrackSelectionOverride.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)));
        TrackSelectionParameters.Builder builder = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT.buildUpon();
        int i = 0;
        // Overrides are applied in list order, and an override for a TrackGroup already present
        // replaces the earlier one, so the last one wins.
        while (i < list.size()) {
            TrackSelectionOverride override = (TrackSelectionOverride) list.get(i);
            builder.addOverride(override);
            i++;
        }
        return builder.build();
    }
}
