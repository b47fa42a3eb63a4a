// Stand-in for Stripe: the payment sheet screen; it has no sheet to redraw.
package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

public class PaymentSheetActivity extends BaseSheetActivity {
    public static void B(PaymentSheetActivity activity, PaymentSelection selection) {
    }

    /** The pay button's state changed. */
    public static void z(Object buttonBinding, PaymentSheetViewState state) {
    }

    public static void E(Object buttonBinding, PaymentSheetViewState state) {
    }

    public static void y(PaymentSheetActivity activity, Boolean processing) {
    }
}
