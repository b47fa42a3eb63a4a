package files;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.WindowManager;

import utils.AppUtils;

/** The location of a local subtitle file as the player loads it, and showing a sized dialog. */
public final class SubtitlePathResolver {

    private SubtitlePathResolver() {
    }

    public static String resolve(String path, Context context) {
        return String.valueOf(AppUtils.resolveUri(context, Uri.parse(path)));
    }

    /** Shows the dialog, then applies the window attributes. */
    public static void showDialog(Dialog dialog, WindowManager.LayoutParams params) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void showWithParams(Dialog dialog, WindowManager.LayoutParams params) {
        showDialog(dialog, params);
    }
}
