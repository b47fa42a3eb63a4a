// A helper the app's build placed in AppLovin's package (its callers name it so).
package com.applovin.impl.adview;

import android.content.Context;
import android.os.Environment;

public final class x_2 {
    // Appends the app's external files folder and the given suffix (e.g. "/subs.zip"): the same path the app builds elsewhere.
    public static String b(Context context, StringBuilder builder, String suffix) {
        builder.append(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        builder.append(suffix);
        return builder.toString();
    }
}
