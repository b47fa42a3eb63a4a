// Stand-in for Appnext: an interstitial (see com.appnext.core.Ad for what it does).
package com.appnext.ads.interstitial;

import android.content.Context;
import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;

public class Interstitial extends Ad {
    public Interstitial(Context context, String placementId) {
        super(context, placementId, AppnextAdCreativeType.STATIC);
    }
}
