package com.applovin.exoplayer2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;

/** Shared callbacks of the app's ad and list code; each field is one use. */
public final class a0_2 implements MaxAdRevenueListener, OnVideoEnded, fl.a_2 {
    public static final a0_2 l = new a0_2();
    public static final a0_2 m = new a0_2();
    public static final a0_2 k = new a0_2();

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
    public void a(android.widget.Toast toast) {
        // A toast lost its window (stale token): nothing is shown.
        kr.a_2.a.d("Toast not shown: bad window token");
    }
}
