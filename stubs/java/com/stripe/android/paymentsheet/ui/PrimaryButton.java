// Stand-in for Stripe: the sheet's pay button (an empty FrameLayout).
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PrimaryButton extends FrameLayout {
    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
