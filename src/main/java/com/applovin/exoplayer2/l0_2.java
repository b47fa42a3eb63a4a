package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/** Shared callbacks of the app's ad and list code; each field is one use. */
public final class l0_2 implements OnVideoEnded {
    public static final l0_2 j = new l0_2();
    public static final l0_2 n = new l0_2();

    @Override
    public void videoEnded() {
        // A rewarded video played to its end; the reward comes with the closed callback.
        kr.a_2.a.d("Rewarded video ended");
    }
}
