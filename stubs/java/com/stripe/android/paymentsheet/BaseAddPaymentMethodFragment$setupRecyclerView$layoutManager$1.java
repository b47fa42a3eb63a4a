// Stand-in for Stripe: the layout manager of the payment method kinds list.
package com.stripe.android.paymentsheet;

public class BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1 {
    public boolean canScroll = true;
}
