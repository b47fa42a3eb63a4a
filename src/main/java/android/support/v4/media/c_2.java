package android.support.v4.media;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** The app's small dialog helper. */
public final class c_2 {
    private c_2() {
    }

    /** Shows the dialog with its sizes; the close view dismisses it. The kind names the caller. */
    public static void f(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams params) {
        b_2.g(dialog, kind, closeView, params);
    }
}
