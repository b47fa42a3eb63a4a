package app.util;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;

import com.solvevia.data.local.entity.Media;

import model.MediaItem;

public final class DialogUtils {

    public static void showDialog(Dialog mDialog, int position, View mDialogView, WindowManager.LayoutParams mDialogLayout) {
        mDialogView.setOnClickListener(new app.ui.DialogCloseListener(mDialog, position));
        mDialog.show();
        mDialog.getWindow().setAttributes(mDialogLayout);
    }
    public static void setRating(Media voteCount, float i, RatingBar mRatingbar) {
        mRatingbar.setRating(voteCount.getRating() / i);
    }

    public static Integer toInteger(MediaItem mediaSubItem) {
        return Integer.parseInt(mediaSubItem.getValue());
    }


}
