/*
 * Dismisses a dialog when a view is clicked. The constructor stores the dialog and an integer
 * selector, and onClick switches on that selector.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/* Click listener that closes the given dialog; type tells which screen created it. */
public final class DialogDismissListener3 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener3(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every case from 0 to 11 and the default branch call dismiss and return. Any value of
        // type, including negatives or values above 11, therefore gives the same result.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
