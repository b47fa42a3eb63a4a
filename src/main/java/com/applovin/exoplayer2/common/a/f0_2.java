package com.applovin.exoplayer2.common.a;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preference read: the flag stored under the key string resource. */
public final class f0_2 {
    private f0_2() {
    }

    public static Boolean b(Context context, int keyRes, SharedPreferences prefs, boolean defaultValue) {
        return prefs.getBoolean(context.getString(keyRes), defaultValue);
    }
}
