package com.google.android.exoplayer2.source;

import settings.PlayerSettings;

/** The app's settings check: whether the configured resolver key is empty. */
public final class o_2 {
    private o_2() {
    }

    /** True when the resolver key is set but empty (callers check it for null first). */
    public static boolean a(PlayerSettings settings) {
        return settings.getSettings().getResolverKey().isEmpty();
    }
}
