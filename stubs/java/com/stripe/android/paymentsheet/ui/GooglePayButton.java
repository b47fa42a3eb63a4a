// Stand-in for Stripe: the Google Pay button (an empty FrameLayout).
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GooglePayButton extends FrameLayout {
    public GooglePayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
