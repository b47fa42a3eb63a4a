// The app's own helper (its build placed it in this package): a factory of media extractors.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] createExtractors_2();

    /** The extractors for a given URI and response headers; by default the same as createExtractors_2(). */
    default h_2[] a(Uri uri, Map map) {
        return createExtractors_2();
    }
}
