/*
 * Static dialog helpers: set up a dialog's window feature, content and cancelability, show it with
 * a click listener and custom layout, scale a media rating into a RatingBar, and parse a media
 * item's value as an integer.
 */
package app.util;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;

import com.solvevia.data.local.entity.Media;

import model.MediaItem;

public final class DialogUtils {

    /** Prepares a dialog: window feature (1 = no title), content layout, cancelable; gives its window. */
    public static Window prepare(Dialog dialog, int feature, int layout, boolean cancelable) {
        // The feature has to be requested before setContentView; Android throws if a window
        // feature is requested after content has been added.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    public static void showDialog(Dialog mDialog, int position, View mDialogView, WindowManager.LayoutParams mDialogLayout) {
        mDialogView.setOnClickListener(new app.ui.DialogCloseListener(mDialog, position));
        mDialog.show();
        mDialog.getWindow().setAttributes(mDialogLayout);
    }
    /**
     * Divides the media rating by i before setting it; for example, a rating of 8 with i = 2 shows
     * 4 stars.
     */
    public static void setRating(Media voteCount, float i, RatingBar mRatingbar) {
        mRatingbar.setRating(voteCount.getRating() / i);
    }

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-numeric value such as "12a".
     */
    public static Integer toInteger(MediaItem mediaSubItem) {
        return Integer.parseInt(mediaSubItem.getValue());
    }


}
