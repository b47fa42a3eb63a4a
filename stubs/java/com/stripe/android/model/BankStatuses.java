// Stand-in for Stripe: which FPX banks are online.
package com.stripe.android.model;

public class BankStatuses {}
