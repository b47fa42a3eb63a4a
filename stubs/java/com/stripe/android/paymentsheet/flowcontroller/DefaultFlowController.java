// Stand-in for Stripe: the payment sheet's flow controller; it keeps the last Google Pay result.
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

public class DefaultFlowController {
    public GooglePayPaymentMethodLauncher.Result lastGooglePayResult;

    public void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
        lastGooglePayResult = result;
    }
}
