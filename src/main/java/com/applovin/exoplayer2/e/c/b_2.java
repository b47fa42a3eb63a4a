// The app's own helper (its build placed it in this package): an extractor of one container format.
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.h_2;

public final class b_2 implements h_2 {

    /** A new extractor of this format. */
    public static h_2[] e() {
        return new h_2[]{new b_2()};
    }
}
