package info;

import android.content.Context;
import android.content.pm.PackageManager;

/** This app's package information. */
public final class AppInfo {
    private AppInfo() {
    }

    /** The installed version name, or null when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
