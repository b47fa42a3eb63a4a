package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.ListenerSet;

/** The app's name for the player's listener set helpers. */
public final class p_2 {
    private p_2() {
    }

    /** One event handed to each listener of a set (ExoPlayer's ListenerSet.Event). */
    public interface a_2<T> extends ListenerSet.Event<T> {
    }

    /** Told after each round of events (ExoPlayer's ListenerSet.IterationFinishedEvent). */
    public interface b_2<T> extends ListenerSet.IterationFinishedEvent<T> {
    }
}
