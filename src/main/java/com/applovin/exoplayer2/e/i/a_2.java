// The app's own helper (its build placed it in this package): an extractor of one container format.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 implements h_2 {

    /** A new extractor of this format. */
    public static h_2[] b() {
        return new h_2[]{new a_2()};
    }
}
