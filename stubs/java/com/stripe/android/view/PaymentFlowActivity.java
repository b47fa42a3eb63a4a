// Stand-in for Stripe: the shipping and payment flow screen; it shows no flow.
package com.stripe.android.view;

import android.app.Activity;

public class PaymentFlowActivity extends Activity {
    public static void s(PaymentFlowActivity activity, Object shippingMethodsResult) {
    }
}
