// Stand-in for Stripe: the list of payment method kinds on the payment sheet.
package com.stripe.android.paymentsheet;

public class AddPaymentMethodsAdapter {
    public boolean isEnabled = true;
}
