// Stand-in for Stripe: the list of saved payment methods; a click selects nothing (there are no entries).
package com.stripe.android.view;

import android.view.View;

public class PaymentMethodsAdapter {
    public static void i(PaymentMethodsAdapter adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, View view) {
    }
}
