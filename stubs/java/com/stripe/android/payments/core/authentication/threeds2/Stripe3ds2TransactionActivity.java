// Stand-in for Stripe: the 3-D Secure transaction screen; it closes with the challenge unpaid.
package com.stripe.android.payments.core.authentication.threeds2;

import android.app.Activity;
import android.os.Bundle;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

public class Stripe3ds2TransactionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** A challenge result for the given callback; no challenge is run here. */
    public static void s(Object callback, ChallengeResult result) {
    }
}
