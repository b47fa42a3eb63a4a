// Stand-in for Stripe: the payment sheet's card form; it collects no card data.
package com.stripe.android.paymentsheet.paymentdatacollection;

import androidx.fragment.app.Fragment;
import com.stripe.android.model.Address;

public class CardDataCollectionFragment extends Fragment {
    public static void m(CardDataCollectionFragment fragment, Boolean enabled) {
    }

    public static void n(CardDataCollectionFragment fragment, Address address) {
    }
}
