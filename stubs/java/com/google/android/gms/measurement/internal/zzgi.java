// Stand-in for Google Analytics for Firebase: the measurement component; its debug log goes to logcat.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzgi {
    private final zzey logger = new zzey();

    public zzey zzaz() { return logger; }

    public static class zzey {
        private final zzew debug = new zzew();

        public zzew zzk() { return debug; }
    }

    public static class zzew {
        public void zza(String message) {
            Log.d("FA", message);
        }
    }
}
