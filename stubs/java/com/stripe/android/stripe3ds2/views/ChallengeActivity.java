// Stand-in for Stripe 3DS2: the challenge screen; a challenge ends with the screen closed, unpaid.
package com.stripe.android.stripe3ds2.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;

public class ChallengeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** An action was submitted; there is no issuer to send it to. */
    public static void q(ChallengeActivity activity, ChallengeAction action) {
    }

    /** The challenge ended. */
    public static void u(ChallengeActivity activity, ChallengeResult result) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    /** The submit button was clicked. */
    public static void v(ThreeDS2Button button, ChallengeActivity activity, View view) {
    }

    public static void s(ChallengeActivity activity, Object progressDialog, Boolean show) {
    }

    /** The next challenge screen arrived; the stand-in shows none. */
    public static void t(ChallengeActivity activity, Object progressDialog, ChallengeResponseData data) {
    }
}
