// Stand-in for Stripe: the Google Pay screen; it closes when a result arrives.
package com.stripe.android.googlepaylauncher;

import android.app.Activity;

public class GooglePayLauncherActivity extends Activity {
    public static void q(GooglePayLauncherActivity activity, GooglePayLauncher.Result result) {
        activity.finish();
    }
}
