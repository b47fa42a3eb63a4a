// Stand-in for Stripe: the state of the payment sheet's pay button.
package com.stripe.android.paymentsheet.model;

public class PaymentSheetViewState {}
