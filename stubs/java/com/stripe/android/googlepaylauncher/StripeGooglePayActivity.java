// Stand-in for Stripe: the older Google Pay screen; it closes when a result arrives.
package com.stripe.android.googlepaylauncher;

import android.app.Activity;
import com.stripe.android.model.ShippingInformation;

public class StripeGooglePayActivity extends Activity {
    public static void s(StripeGooglePayActivity activity, GooglePayLauncherResult result) {
        activity.finish();
    }

    /** The payment method result with the shipping details. */
    public static void t(StripeGooglePayActivity activity, ShippingInformation shipping, Object paymentMethodResult) {
        activity.finish();
    }
}
