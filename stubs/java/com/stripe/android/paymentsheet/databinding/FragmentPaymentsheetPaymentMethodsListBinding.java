// Stand-in for Stripe: the views of the payment method list.
package com.stripe.android.paymentsheet.databinding;

public class FragmentPaymentsheetPaymentMethodsListBinding {}
