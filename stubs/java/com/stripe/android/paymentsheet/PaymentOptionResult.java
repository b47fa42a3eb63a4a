// Stand-in for Stripe: the payment option the buyer picked.
package com.stripe.android.paymentsheet;

public class PaymentOptionResult {}
