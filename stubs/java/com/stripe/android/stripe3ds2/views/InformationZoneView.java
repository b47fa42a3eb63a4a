// Stand-in for Stripe 3DS2: the challenge's information area.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class InformationZoneView extends LinearLayout {
    public InformationZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves focus to an expanded section. */
    public static void a(View view) {
        view.requestFocus();
    }
}
