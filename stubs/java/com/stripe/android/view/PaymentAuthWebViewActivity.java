// Stand-in for Stripe: the web page of a payment authentication; it shows no page.
package com.stripe.android.view;

import android.app.Activity;

public class PaymentAuthWebViewActivity extends Activity {
    public static void q(PaymentAuthWebViewActivity activity, Boolean loading) {
    }
}
