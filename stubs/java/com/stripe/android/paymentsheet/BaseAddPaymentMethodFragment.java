// Stand-in for Stripe: the payment sheet's add-a-payment-method screen.
package com.stripe.android.paymentsheet;

import androidx.fragment.app.Fragment;

public class BaseAddPaymentMethodFragment extends Fragment {
    /** The sheet was enabled or disabled: the list follows. */
    public static void l(AddPaymentMethodsAdapter adapter, BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1 layoutManager, Boolean enabled) {
        adapter.isEnabled = enabled;
        layoutManager.canScroll = enabled;
    }
}
