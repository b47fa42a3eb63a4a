package com.applovin.exoplayer2.b;

import com.appnext.core.callbacks.OnVideoEnded;

/** The featured list's Appnext rewarded-video end callback; the reward comes with the close. */
public final class z_2 implements OnVideoEnded {
    public static final z_2 l = new z_2();

    private z_2() {
    }

    @Override
    public void videoEnded() {
    }
}
