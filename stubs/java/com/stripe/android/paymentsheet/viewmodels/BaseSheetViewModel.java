// Stand-in for Stripe: the base of the sheet models and the events they post.
package com.stripe.android.paymentsheet.viewmodels;

public class BaseSheetViewModel {
    public static class Event {
    }
}
