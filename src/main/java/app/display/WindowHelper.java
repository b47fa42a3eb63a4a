package app.display;

import android.app.Dialog;
import android.view.WindowManager;

/** Dialog windows. */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Shows the dialog, then sizes its window (attributes set before show() are replaced). */
    public static void show(Dialog dialog, WindowManager.LayoutParams params) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
