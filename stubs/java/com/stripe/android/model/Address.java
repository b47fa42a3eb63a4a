// Stand-in for Stripe: a postal address.
package com.stripe.android.model;

public class Address {}
