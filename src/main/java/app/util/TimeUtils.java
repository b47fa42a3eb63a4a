/*
 * Static helpers for the current wall-clock time in milliseconds, four-part string concatenation,
 * and showing a dialog with a DialogActionListener on its view.
 */
package app.util;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import java.util.Date;

public final class TimeUtils {
    public static long getTime() {
        // Milliseconds since the Unix epoch, following the device clock, so the value can jump
        // when the user changes the time.
        return new Date().getTime();
    }

    public static String concatStrings(int capacity, String mLanguage, String queue, String range, String activeRecyclers) {
        // Null arguments are appended as the text "null".
        return new StringBuilder(capacity).append(mLanguage).append(queue).append(range).append(activeRecyclers).toString();
    }

    public static void showDialog(Dialog mDialog, int position, View mDialogView, WindowManager.LayoutParams mDialogLayout) {
        mDialogView.setOnClickListener(new listener.DialogActionListener(mDialog, position));
        mDialog.show();
        mDialog.getWindow().setAttributes(mDialogLayout);
    }
}
