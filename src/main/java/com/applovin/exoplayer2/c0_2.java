package com.applovin.exoplayer2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/** Shared callbacks of the app's ad and list code; each field is one use. */
public final class c0_2 implements MaxAdRevenueListener {
    public static final c0_2 j = new c0_2();

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        kr.a_2.a.d("Banner revenue paid");
    }
}
