// Stand-in for Stripe: the buyer's shipping details.
package com.stripe.android.model;

public class ShippingInformation {}
