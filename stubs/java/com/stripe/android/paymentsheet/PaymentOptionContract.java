// Stand-in for Stripe: the launch contract of the payment options screen.
package com.stripe.android.paymentsheet;

public class PaymentOptionContract {
    public static class Args {
    }
}
