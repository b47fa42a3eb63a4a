/*
 * Reads the download settings from the app's default SharedPreferences and falls back to an
 * app-owned folder when no download folder has been chosen.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import androidx.preference.PreferenceManager;

import com.solvevia.corp.R;

import java.io.File;

/** The download settings in the app's default SharedPreferences. */
public class ContextPreferenceStore implements PreferenceStore {
    /** Preference key of the download folder. */
    public static final String KEY_DOWNLOAD_DIR = "pref_key_save_downloads_in";

    public final Context context;
    public final SharedPreferences preferences;

    public ContextPreferenceStore(Context context) {
        // The store keeps the application context, so an activity passed in is not held for as
        // long as the store lives.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /** The chosen folder, else the app's external Downloads folder. */
    @Override
    public String getDownloadDir() {
        // The null default marks the unset case, which falls through to the fallback folder.
        String dir = preferences.getString(KEY_DOWNLOAD_DIR, null);
        if (dir != null) {
            return dir;
        }
        File fallback = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir gives null when shared storage is unavailable, and internal files
        // are used then. Either way the result is a file Uri string.
        return Uri.fromFile(fallback != null ? fallback : context.getFilesDir()).toString();
    }

    @Override
    public boolean cpuDoNotSleep() {
        // An unset preference counts as false.
        return preferences.getBoolean(context.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }
}
