// Stand-in for Stripe: a model object of the Stripe API.
package com.stripe.android.core.model;

public interface StripeModel {
}
