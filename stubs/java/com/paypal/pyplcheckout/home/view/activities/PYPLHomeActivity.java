// Stand-in for PayPal native checkout: its home screen; the checkout ends cancelled.
package com.paypal.pyplcheckout.home.view.activities;

import android.app.Activity;
import android.os.Bundle;

public class PYPLHomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The checkout asks to close. */
    public static void q(PYPLHomeActivity activity, Boolean close) {
        if (Boolean.TRUE.equals(close)) activity.finish();
    }
}
