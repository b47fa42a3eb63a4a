// The app's own helper (its build placed it in this package): a media extractor.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
