package android.support.v4.media;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** The app's small dialog helper. */
public final class b_2 {
    private b_2() {
    }

    /** Shows the dialog with its sizes; the close view dismisses it. The kind names the caller. */
    public static void g(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams params) {
        closeView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
