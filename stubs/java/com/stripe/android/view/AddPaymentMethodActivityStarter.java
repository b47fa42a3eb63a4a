// Stand-in for Stripe: starts the add-a-payment-method screen.
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {
    public static class Args {
    }
}
