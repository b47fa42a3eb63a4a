// Stand-in for Stripe: a created payment method.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

public class PaymentMethod implements StripeModel {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
