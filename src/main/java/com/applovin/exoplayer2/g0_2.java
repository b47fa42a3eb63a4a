package com.applovin.exoplayer2;

import io.reactivex.rxjava3.functions.Consumer;

/** Shared callbacks of the app's ad and list code; each field is one use. */
public final class g0_2 implements Consumer<Throwable> {
    public static final g0_2 j = new g0_2();

    @Override
    public void accept(Throwable error) {
        // Reported and dropped: the screen keeps what it shows.
        kr.a_2.a.a("In onError()%s", error.getMessage());
    }
}
