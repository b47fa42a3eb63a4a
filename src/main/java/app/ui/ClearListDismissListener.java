package app.ui;

import android.app.Dialog;
import android.view.View;

/** Close button of a dialog (report, clear-list confirmation, stream list ...): dismisses it. */
public final class ClearListDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public ClearListDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
