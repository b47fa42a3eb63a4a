/*
 * Checks the update flow of the main screen. settingsFromServer runs the splash until the server's
 * settings sit in the default preferences; each test then edits those preferences and builds a
 * fresh BaseActivity, which decides at setup whether to create updateDialog. Results are read from
 * the status TextView's changes, the progress bar, the next started activity, the Downloader log
 * tag and the file written to the fake external storage. Preferences must be committed before the
 * activity is built, because an activity built earlier would not have seen the new version.
 */
package com.solvevia.ui.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import com.solvevia.corp.R;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import support.ApiServerRule;

/**
 * When the settings name another version than the installed one (1.0), the home shows the
 * update dialog; its download button fetches the APK from the update URL with its progress shown and
 * hands it to the package installer, or, for other update types, opens the update URL.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * One server serves the whole class, including the APK file and the missing file's 404.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** Runs the splash so that the server's settings are saved, and returns them. */
    static SharedPreferences settingsFromServer() throws InterruptedException {
        SplashActivityTest.online();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        // The update URL key is used as the sign that the splash has stored the server's settings;
        // the poll gives up after 20 000 ms.
        SplashActivityTest.await(() -> prefs.contains("update_url"), 20_000);
        return prefs;
    }

    @Test
    public void theNewVersionIsDownloadedWithItsProgressAndHandedToTheInstaller() throws Exception {
        // As on a device, the public Downloads folder lies in the external storage (Robolectric keeps them apart).
        Path storage = RuntimeEnvironment.getTempDirectory().createIfNotExists("storage");
        // Both directories point at the same folder, so the installer path checked below and the
        // file read from storage.resolve agree.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        SharedPreferences prefs = settingsFromServer();
        // The server now announces version 1.1, to be fetched in the app.
        prefs.edit().putString("latestVersion", "1.1").putInt("force_inappupdate", 1).commit();
        // Built only after the commit above, since the dialog is decided from the stored version
        // at setup.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(base.updateDialog.isShowing());
        assertEquals("Update available",
                ((TextView) base.updateDialog.findViewById(R.id.update_title)).getText().toString());
        TextView status = base.updateDialog.findViewById(R.id.update_status);
        List<String> shown = new ArrayList<>();
        // The status text is overwritten on each update, so every new text is recorded here;
        // reading it at the end would keep only the last one.
        status.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { shown.add(s.toString()); }
        });

        base.updateDialog.findViewById(R.id.update_download_button).performClick();
        // The activity finishes itself once the installer is started, so finishing marks the end
        // of the download.
        SplashActivityTest.await(base::isFinishing, 20_000);

        // Progress lines, the last with the whole file, then the end.
        assertTrue(shown.toString(), shown.size() >= 2 && shown.subList(0, shown.size() - 1).stream()
                .allMatch(line -> line.matches("Downloaded:[0-9.]+K?B Total Time :\\d+s")));
        // The line just before "Completed" must carry 32.3KB, the whole file.
        assertTrue(shown.toString(), shown.get(shown.size() - 2).startsWith("Downloaded:32.3KB "));
        assertEquals("Completed", shown.get(shown.size() - 1));
        assertEquals(100, ((ProgressBar) base.updateDialog.findViewById(R.id.update_progress)).getProgress());
        Intent installer = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The APK is handed over as a content URI of the app's file provider; the read grant
        // checked next lets the installer open it.
        assertEquals("com.solvevia.corp.provider", installer.getData().getAuthority());
        assertEquals("/external/Download/Local Streams1.1.apk", installer.getData().getPath());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Byte-for-byte equal to the file the server serves, so the download wrote neither a
        // partial nor a changed copy.
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/data/files/app-update.apk")),
                Files.readAllBytes(storage.resolve("Download/Local Streams1.1.apk")));
    }

    @Test
    public void aMissingApkOpensNoInstaller() throws Exception {
        SharedPreferences prefs = settingsFromServer();
        // Only the file name in the stored URL is swapped, so the same server answers, now with
        // 404.
        prefs.edit().putString("latestVersion", "1.2").putInt("force_inappupdate", 1)
                .putString("update_url", prefs.getString("update_url", "").replace("app-update.apk", "missing.apk")).commit();
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        base.updateDialog.findViewById(R.id.update_download_button).performClick();
        // The server answers 404 to each of the three attempts; then the download is given up.
        SplashActivityTest.await(() -> ShadowLog.getLogsForTag("Downloader").stream()
                .anyMatch(log -> log.msg.startsWith("download failed: ")), 20_000);
        // Exactly three attempts are logged before the failure.
        assertEquals(3, ShadowLog.getLogsForTag("Downloader").stream().filter(log -> log.msg.startsWith("attempt ")).count());
        assertFalse(base.isFinishing());
        assertNull(shadowOf(base).getNextStartedActivity());
        // No progress line was ever written, so the status stays empty.
        assertEquals("", ((TextView) base.updateDialog.findViewById(R.id.update_status)).getText().toString());
    }

    @Test
    public void otherUpdateTypesOpenTheUpdateUrlAndTheInstalledVersionAsksNothing() throws Exception {
        SharedPreferences prefs = settingsFromServer();
        // With the settings as the server sent them, the named version is the installed one and no
        // dialog is created.
        assertNull(Robolectric.buildActivity(BaseActivity.class).setup().get().updateDialog);

        // Without the in-app flag the download button opens the URL instead of fetching it.
        prefs.edit().putString("latestVersion", "1.1").commit();
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertNotNull(base.updateDialog);
        base.updateDialog.findViewById(R.id.update_download_button).performClick();
        Intent page = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(server.baseUrl().replace("/api/", "/files/app-update.apk"), page.getDataString());

        // No update URL in the settings: the author's page opens instead.
        prefs.edit().putString("update_url", "").commit();
        // The dialog was built before the URL was cleared, yet the result changes, so the button
        // reads the settings at click time.
        base.updateDialog.findViewById(R.id.update_download_button).performClick();
        assertEquals("https://author.example/profile", shadowOf(base).getNextStartedActivity().getDataString());
    }
}
