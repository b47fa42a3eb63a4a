package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Close or cancel button of a dialog: a click dismisses the dialog. kind only tells which screen
 * built it; every kind closes the same way.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
