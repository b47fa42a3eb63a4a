package android.support.v4.media.session;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** The app's small premium-state and dialog helpers. */
public final class d_2 {
    private d_2() {
    }

    /** The signed-in user's premium state: 1 premium, 0 not (also when unknown). */
    public static int b(app.settings.AdSettings userStore) {
        Integer premium = userStore.get().getPremium();
        return premium != null ? premium : 0;
    }

    /** Shows the dialog with its sizes; the close view dismisses it. The kind names the caller. */
    public static void h(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams params) {
        closeView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
