package com.applovin.exoplayer2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import io.reactivex.rxjava3.functions.Function;

/** Shared callbacks of the app's ad and list code; each field is one use. */
public final class b0_2 implements MaxAdRevenueListener, OnVideoEnded, Function<Object, String> {
    /** The search step: typed text to the query sent (surrounding blanks dropped). */
    public static final b0_2 m = new b0_2();
    public static final b0_2 n = new b0_2();
    public static final b0_2 o = new b0_2();

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        kr.a_2.a.d("Banner revenue paid");
    }

    @Override
    public void videoEnded() {
        // A rewarded video played to its end; the reward comes with the closed callback.
        kr.a_2.a.d("Rewarded video ended");
    }

    @Override
    public String apply(Object text) {
        return String.valueOf(text).trim();
    }
}
