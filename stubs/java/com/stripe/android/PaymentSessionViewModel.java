// Stand-in for Stripe: the payment session's model and the results it posts.
package com.stripe.android;

public class PaymentSessionViewModel {
    public static class FetchCustomerResult {
    }

    public static class NetworkState {
    }
}
