// Stand-in for Stripe: the API client; creating a payment method fails (unpaid) unless a test enabled it.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {
    private static boolean paymentsEnabledForTest;
    private static int methodCount;

    public Stripe(Context context, String publishableKey) {
    }

    /** Test hook: whether payment methods are created from here on. */
    public static void setPaymentsEnabledForTest(boolean enabled) {
        paymentsEnabledForTest = enabled;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        boolean enabled = paymentsEnabledForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (enabled) callback.onSuccess(new PaymentMethod("pm_test_" + (++methodCount)));
            else callback.onError(new IllegalStateException("Payment was not completed"));
        });
    }
}
