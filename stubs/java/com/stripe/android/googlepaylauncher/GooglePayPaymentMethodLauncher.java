// Stand-in for Stripe: the Google Pay payment method launcher.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {
    public static class Result {
    }
}
