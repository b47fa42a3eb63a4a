// Stand-in for Stripe: an amount shown on the payment sheet.
package com.stripe.android.ui.core;

public class Amount {}
