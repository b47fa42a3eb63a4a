// Stand-in for Stripe: the payment sheet's add-a-payment-method screen.
package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.GooglePayButton;

public class PaymentSheetAddPaymentMethodFragment extends BaseAddPaymentMethodFragment {
    public static void p(PaymentSheetAddPaymentMethodFragment fragment, PaymentSelection selection) {
    }

    public static void o(PaymentSheetAddPaymentMethodFragment fragment, GooglePayButton button, PaymentSheetViewState state) {
    }
}
