// Stand-in for Stripe: the payment options screen.
package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentOptionsActivity extends BaseSheetActivity {
    /** A result is ready: the screen closes. */
    public static void A(PaymentOptionsActivity activity, PaymentOptionResult result) {
        activity.finish();
    }

    public static void z(PrimaryButton button, Boolean enabled) {
        button.setEnabled(enabled);
    }

    /** A sheet event; the stand-in sheet has nothing to redraw. */
    public static void y(PaymentOptionsActivity activity, PaymentOptionContract.Args args, BaseSheetViewModel.Event event) {
    }

    public static void B(PaymentOptionsActivity activity, PaymentOptionContract.Args args, BaseSheetViewModel.Event event) {
    }
}
