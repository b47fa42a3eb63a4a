// Stand-in for Stripe: the saved payment methods screen.
package com.stripe.android.view;

import android.app.Activity;
import androidx.activity.result.ActivityResultLauncher;

public class PaymentMethodsActivity extends Activity {
    /** Opens the add-a-payment-method screen. */
    public static void q(ActivityResultLauncher<AddPaymentMethodActivityStarter.Args> launcher, AddPaymentMethodActivityStarter.Args args) {
        launcher.launch(args);
    }
}
