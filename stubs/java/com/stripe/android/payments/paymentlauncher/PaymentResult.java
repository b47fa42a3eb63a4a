// Stand-in for Stripe: the outcome of confirming a payment.
package com.stripe.android.payments.paymentlauncher;

public class PaymentResult {}
