// Stand-in for the ExoPlayer AV1 extension's Gav1Decoder (the native extension is not served): only the member the app calls.
package com.google.android.exoplayer2.ext.av1;

import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

public class Gav1Decoder {
    /** Takes back a decoded frame; without the native decoder there is no frame memory to free. */
    public void releaseOutputBuffer(VideoDecoderOutputBuffer outputBuffer) {
    }
}
