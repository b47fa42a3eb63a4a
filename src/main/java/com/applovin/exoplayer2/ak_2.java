// The app's own helper (its build placed it in this package): a value decoded from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ak_2 implements g_2 {
    public final Bundle bundle;

    public ak_2(Bundle bundle) {
        this.bundle = bundle;
    }
}
