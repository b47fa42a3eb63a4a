// Stand-in for Stripe: the base of the sheet screens; closing one leaves it unpaid.
package com.stripe.android.paymentsheet.ui;

import android.app.Activity;
import android.view.View;

public class BaseSheetActivity extends Activity {
    /** The close button was clicked. */
    public static void u(BaseSheetActivity activity, View view) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    /** Processing started or stopped; the stand-in sheet shows no progress. */
    public static void t(BaseSheetActivity activity, Boolean processing) {
    }
}
