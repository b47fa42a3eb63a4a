/*
 * Closes the dialog it was built with whenever its view is clicked. Every case id, named or
 * default, runs the same dismiss, so the id given at construction never changes the result.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener{
    public final Dialog dialog;
    /**
     * Stored only to pick a switch branch, and all branches behave the same, so any int, including
     * ones above 20, gives the same dismissal.
     */
    public final int caseId ;

    public DialogDismissListener(Dialog dialog, int i ) {

        this.caseId = i ;
        this.dialog = dialog ;
    }

    @Override
    public final void onClick(View view) {

        // Ids 0 to 20 each have their own case, and anything else reaches the default. Each path
        // calls dismiss exactly once.
        switch (caseId){

            case 0 :
                dialog.dismiss();break;
            case 1 :
                dialog.dismiss();break;
            case 2:
                dialog.dismiss();break;
            case 3:
                dialog.dismiss();break;
            case 4 :
                dialog.dismiss();break;
            case 5:
                dialog.dismiss();break;
            case  6 :
                dialog.dismiss();break;
            case 7 :
                dialog.dismiss();break;
            case 8:
                dialog.dismiss();break;
            case 9 :
                dialog.dismiss();break;
            case 10 :
                dialog.dismiss();break;
            case 11:
                dialog.dismiss();break;
            case 12:
                dialog.dismiss();break;
            case 13:
                dialog.dismiss();break;
            case 14:
                dialog.dismiss();break;
            case 15:
                dialog.dismiss();break;
            case 16:
                dialog.dismiss();break;
            case 17:
                dialog.dismiss();break;
            case 18:
                dialog.dismiss();break;
            case 19:
                dialog.dismiss();break;
            case 20:
                dialog.dismiss();break;
            default:
                dialog.dismiss();break;
        }
    }
}
