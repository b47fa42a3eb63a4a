// The app's own helper (its build placed it in this package): holder of a value decoded from a Bundle.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class c_2 {

    public static final class c_3 implements g_2 {
        public final Bundle bundle;

        private c_3(Bundle bundle) {
            this.bundle = bundle;
        }

        public static c_3 d(Bundle bundle) {
            return new c_3(bundle);
        }
    }
}
