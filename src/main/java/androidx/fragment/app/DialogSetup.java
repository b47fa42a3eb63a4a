package androidx.fragment.app;

import android.app.Dialog;
import android.view.Window;

/** The app's small dialog helper. */
public final class DialogSetup {
    private DialogSetup() {
    }

    /** Prepares a dialog: window feature (1 = no title), content layout, cancelable; gives its window. */
    public static Window prepare(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
