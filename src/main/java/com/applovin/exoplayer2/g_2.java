// The app's own helper (its build placed it in this package): a value kept in a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {

    /** Decodes a value from a Bundle. */
    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
