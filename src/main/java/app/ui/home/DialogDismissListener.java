/*
 * Click listener that closes the dialog it was built with. The action number is stored and
 * switched on, but every case, the default included, calls dismiss, so the number does not change
 * the outcome; dismiss, unlike hide, also fires any dismiss listener set on the dialog.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    /**
     * Any int is accepted; values outside 0 to 13 reach the default branch, which behaves the same
     * way.
     */
    public DialogDismissListener(Dialog dialog, int type) {
        this.action = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;

            case 1:
                dialog.dismiss();
                return;

            case 2:
                dialog.dismiss();
                return;

            case 3:
                dialog.dismiss();
                return;

            case 4:
                dialog.dismiss();
                return;

            case 5:
                dialog.dismiss();
                return;

            case 6:
                dialog.dismiss();
                return;

            case 7:
                dialog.dismiss();
                return;

            case 8:
                dialog.dismiss();
                return;

            case 9:
                dialog.dismiss();
                return;

            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;

        }
    }
}
