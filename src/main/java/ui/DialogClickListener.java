package ui;

import android.app.Dialog;
import android.view.View;

/** A dialog button that closes its dialog (e.g. the privacy dialog's accept). kind names the caller. */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
