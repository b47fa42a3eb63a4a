// Stand-in for the Google IMA SDK: an ad of an ad break.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
