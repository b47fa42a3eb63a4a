// Stand-in for Stripe: the payment method selected on the sheet.
package com.stripe.android.paymentsheet.model;

public class PaymentSelection {}
