// Stand-in for Stripe: the list of shipping methods; a click selects nothing (there are no entries).
package com.stripe.android.view;

import android.view.View;

public class ShippingMethodAdapter {
    public static class ShippingMethodViewHolder {
    }

    public static void e(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
    }
}
