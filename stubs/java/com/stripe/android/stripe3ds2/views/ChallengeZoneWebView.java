// Stand-in for Stripe 3DS2: the HTML challenge area; it keeps the last submitted form data.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChallengeZoneWebView extends FrameLayout {
    public String userEntry = "";

    public ChallengeZoneWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(ChallengeZoneWebView view, String html) {
        view.userEntry = html == null ? "" : html;
    }
}
