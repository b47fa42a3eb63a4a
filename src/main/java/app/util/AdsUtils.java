/*
 * Static helpers: building a string from a class's simple name, starting the Appodeal SDK with the
 * key from the player settings, summing a stream offset, and showing a dialog whose view gets a
 * click listener.
 */
package app.util;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public final class AdsUtils {

    /**
     * Appends the simple name, newViewName, the simple name again, then oldViewName1; the result
     * also holds anything the builder had before.
     */
    public static String appendSimpleNames(Class oldViewName, StringBuilder append, String newViewName, String oldViewName1) {
        append.append(oldViewName.getSimpleName());
        append.append(newViewName);
        append.append(oldViewName.getSimpleName());
        append.append(oldViewName1);
        return append.toString();
    }

    /**
     * adsType is passed straight to Appodeal and selects which ad formats it starts; the key comes
     * from the settings on each call.
     */
    public static void initAds(settings.PlayerSettings Settings, EasyPlexMainPlayer activity, int adsType) {
        Appodeal.initialize(activity, Settings.getSettings().getAppodealKey(), adsType);
    }

    /**
     * Example: index 3, startOffset 1000, window offset 200 and duration 50 give 3*1000+200+50 =
     * 3250; very large inputs overflow long without any error.
     */
    public static long calculateOffset(long index, long startOffset, long windowOffsetInFirstPeriodUs, long durationUs) {
        return index * startOffset + windowOffsetInFirstPeriodUs + durationUs;
    }

    /**
     * The listener is attached before show, and setAttributes runs after show so the given layout
     * replaces the one the dialog takes when it first appears.
     */
    public static void showDialog(Dialog mDialog, int position, View mDialogView, WindowManager.LayoutParams mDialogLayout) {
        mDialogView.setOnClickListener(new app.ui.DialogCloseListener(mDialog, position));
        mDialog.show();
        mDialog.getWindow().setAttributes(mDialogLayout);
    }
}
