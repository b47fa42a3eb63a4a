// The app's own helper (its build placed it in this package): holder of a value decoded from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ba_2 implements g_2 {
    public final Bundle bundle;

    private ba_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ba_2 b(Bundle bundle) {
        return new ba_2(bundle);
    }

    public static final class c_2 implements g_2 {
        public final Bundle bundle;

        private c_2(Bundle bundle) {
            this.bundle = bundle;
        }

        public static c_2 b(Bundle bundle) {
            return new c_2(bundle);
        }
    }
}
