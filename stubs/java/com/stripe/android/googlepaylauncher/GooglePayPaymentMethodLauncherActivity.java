// Stand-in for Stripe: the Google Pay screen; it closes when a result arrives.
package com.stripe.android.googlepaylauncher;

import android.app.Activity;

public class GooglePayPaymentMethodLauncherActivity extends Activity {
    public static void q(GooglePayPaymentMethodLauncherActivity activity, GooglePayPaymentMethodLauncher.Result result) {
        activity.finish();
    }
}
