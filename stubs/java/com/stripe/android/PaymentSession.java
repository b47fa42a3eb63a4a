// Stand-in for Stripe: a customer payment session; it has no customer to fetch.
package com.stripe.android;

public class PaymentSession {
    /** The customer was fetched. */
    public static void b(PaymentSession session, PaymentSessionViewModel.FetchCustomerResult result) {
    }

    /** The network state changed. */
    public static void c(PaymentSession session, PaymentSessionViewModel.NetworkState state) {
    }
}
