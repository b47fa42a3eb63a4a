package com.applovin.exoplayer2.b;

import com.appnext.core.callbacks.OnVideoEnded;

/** The featured list's Appnext rewarded-video end callback; the reward comes with the close. */
public final class NoOpVideoEndedCallback implements OnVideoEnded {
    public static final NoOpVideoEndedCallback INSTANCE = new NoOpVideoEndedCallback();

    private NoOpVideoEndedCallback() {
    }

    @Override
    public void videoEnded() {
    }
}
