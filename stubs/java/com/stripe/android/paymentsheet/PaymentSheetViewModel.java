// Stand-in for Stripe: the payment sheet's model; it keeps the last payment result.
package com.stripe.android.paymentsheet;

import androidx.lifecycle.ViewModel;
import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class PaymentSheetViewModel extends ViewModel {
    public PaymentResult lastResult;

    public void onPaymentResult(PaymentResult result) {
        lastResult = result;
    }
}
