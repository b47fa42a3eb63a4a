// Stand-in for Appnext: SDK initialisation, which needs nothing here.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {
    }
}
