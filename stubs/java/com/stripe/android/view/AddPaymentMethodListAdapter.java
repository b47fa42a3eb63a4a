// Stand-in for Stripe: the list of payment methods to add; a click selects nothing (there are no entries).
package com.stripe.android.view;

import android.view.View;

public class AddPaymentMethodListAdapter {
    public static void e(AddPaymentMethodListAdapter adapter, Object holder, View view) {
    }
}
