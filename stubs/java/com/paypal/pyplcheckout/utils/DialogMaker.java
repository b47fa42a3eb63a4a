// Stand-in for PayPal native checkout: its debug settings dialog.
package com.paypal.pyplcheckout.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

public class DialogMaker {
    /** One of the three choices was clicked: it alone stays checked. */
    public static void n(DialogMaker maker, RadioButton first, RadioButton second, RadioButton third, int position, View clicked) {
        for (RadioButton b : new RadioButton[]{first, second, third}) b.setChecked(b == clicked);
    }

    /** There are no debug settings to fetch. */
    public static void m(DialogMaker maker, TextView text, ProgressBar progress, View clicked) {
    }
}
