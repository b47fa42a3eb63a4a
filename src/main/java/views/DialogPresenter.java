package views;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** Shows a dialog with its window sizes; the close view dismisses it. The kind names the caller. */
public final class DialogPresenter {
    private DialogPresenter() {
    }

    public static void bindAndShow(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams params) {
        closeView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
