package listener;

import android.app.Dialog;
import android.view.View;

/** Close button of a dialog shown through app.util.TimeUtils.showDialog; kind names the dialog. */
public class DialogActionListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public DialogActionListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
