// Stand-in for the ExoPlayer IMA extension's ImaServerSideAdInsertionMediaSource (its IMA SDK cannot be had): only the members the app calls.
package com.google.android.exoplayer2.ext.ima;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

public final class ImaServerSideAdInsertionMediaSource {
    /** The ad playback state of the stream. */
    public AdPlaybackState F = AdPlaybackState.NONE;
    /** How many times the source info was republished. */
    public int refreshCount;

    /** Republishes the source info after F changed. */
    public void n0() {
        refreshCount++;
    }
}
