// Stand-in for Stripe: the payment sheet's saved payment methods list.
package com.stripe.android.paymentsheet;

import androidx.fragment.app.Fragment;
import com.stripe.android.paymentsheet.databinding.FragmentPaymentsheetPaymentMethodsListBinding;
import com.stripe.android.ui.core.Amount;

public class PaymentSheetListFragment extends Fragment {
    /** The amount to pay changed; the stand-in list shows none. */
    public static void p(FragmentPaymentsheetPaymentMethodsListBinding binding, PaymentSheetListFragment fragment, Amount amount) {
    }
}
