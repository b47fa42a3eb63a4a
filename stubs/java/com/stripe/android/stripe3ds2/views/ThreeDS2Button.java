// Stand-in for Stripe 3DS2: a challenge button.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ThreeDS2Button extends Button {
    public ThreeDS2Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
