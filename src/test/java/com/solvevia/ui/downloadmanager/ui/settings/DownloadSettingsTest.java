/*
 * Checks download settings reached from the downloads list. Each test starts from a MainActivity
 * that already has one finished download, opens SettingsActivity through menu item 2 and takes the
 * SettingsFragment from settings_container. Preferences are changed by clicking them, and the
 * effects are read from the file system, the download database, Robolectric's latest wake lock, or
 * the started-activity queue. The about dialog is reached separately, through menu item 3.
 */
package com.solvevia.ui.downloadmanager.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import app.downloads.SearchFragment;
import app.streaming.DownloadFromDetailsTest;
import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.solvevia.ui.downloadmanager.service.DownloadService;
import com.solvevia.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.solvevia.ui.downloadmanager.ui.main.MainActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import downloadlist.DownloadsListTest;
import java.io.File;
import main.MainFragment;
import java.util.Collections;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;
import support.ApiServerRule;
import support.SignedIn;

/**
 * The download settings, opened from the downloads list's menu: the folder new downloads
 * go to, a network or battery rule that requeues unfinished downloads, and keeping the CPU awake.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Before
    public void start() throws Exception {
        SignedIn.demoUser();
        DownloadFromDetailsTest.grantStorage();
    }

    /**
     * Menu item 2 starts the settings screen; building it with that intent and calling setup()
     * attaches the fragment before it is looked up.
     */
    static SettingsFragment settings(MainActivity main) {
        shadowOf(main).clickMenuItem(2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        return (SettingsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    @Test
    public void theChosenFolderTakesTheNextDownload() throws Exception {
        MainActivity main = DownloadsListTest.downloaded("2");
        File root = main.getExternalFilesDir(null);
        // mkdirs returns false when the folder already exists, so isDirectory also lets a leftover
        // folder pass.
        assertTrue(new File(root, "Movies").mkdirs() || new File(root, "Movies").isDirectory());
        // Series gives the chooser a second folder to list beside Movies.
        new File(root, "Series").mkdirs();
        SettingsFragment settings = settings(main);
        Preference saveIn = settings.findPreference("pref_key_save_downloads_in");
        saveIn.performClick();
        SplashActivityTest.await(() -> false, 300);
        // The chooser is a child fragment of the settings fragment, tagged with REQUEST_KEY.
        FileManagerDialog chooser = (FileManagerDialog) settings.getChildFragmentManager().findFragmentByTag(FileManagerDialog.REQUEST_KEY);
        ListView folders = chooser.binding.list;
        // It opens in the current folder (where the first download went): up one, then into Movies.
        assertEquals("..", folders.getItemAtPosition(0));
        folders.performItemClick(null, 0, 0);
        SplashActivityTest.await(() -> false, 300);
        int movies = -1;
        // The index of Movies is searched for, because the order of the listing is not fixed.
        for (int i = 0; i < folders.getCount(); i++) if ("Movies".equals(folders.getItemAtPosition(i))) movies = i;
        folders.performItemClick(null, movies, movies);
        SplashActivityTest.await(() -> false, 300);
        assertTrue(chooser.binding.path.getText().toString().endsWith("/Movies"));
        ((AlertDialog) chooser.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SplashActivityTest.await(() -> false, 300);
        String movieDir = Uri.fromFile(new File(root, "Movies")).toString();
        assertEquals(movieDir, saveIn.getSummary().toString());

        MovieDetailsActivity page = DownloadFromDetailsTest.open("1");
        // Movie 1's first download option is added into the folder just chosen.
        SearchFragment add = DownloadFromDetailsTest.addDialog(page, 0);
        SplashActivityTest.await(() -> add.binding.infoLayout.getVisibility() == View.VISIBLE, 10_000);
        add.binding.addButton.performClick();
        File file = new File(new File(root, "Movies"), "NorthernLightsRun");
        // The 49152-byte file NorthernLightsRun appearing under Movies proves the new folder was
        // used.
        SplashActivityTest.await(() -> file.length() == 49152, 20_000);
        assertEquals(49152, file.length());
    }

    @Test
    public void aBatteryRuleRequeuesAnUnfinishedDownloadButAnotherSettingDoesNot() throws Exception {
        MainActivity main = DownloadsListTest.downloaded("2");
        // A download the app was stopped in the middle of.
        String url = DownloadEngine.getInstance(main).database.downloadDao().getAllInfoAndPieces().get(0).info.url
                .replace("the-quiet-harbour.mp4", "northern-lights-run-hd.mp4");
        DownloadInfo stopped = new DownloadInfo();
        stopped.url = url;
        stopped.fileName = "hd.mp4";
        stopped.title = "hd";
        // Stored as still running with a single piece, to look like a download cut off partway.
        stopped.statusCode = StatusCode.STATUS_RUNNING;
        DownloadEngine.getInstance(main).database.downloadDao().addInfo(stopped,
                Collections.singletonList(new DownloadPiece(stopped.id, 0, -1)));
        SettingsFragment settings = settings(main);

        settings.findPreference(main.getString(R.string.pref_key_cpu_do_not_sleep)).performClick();
        // Turning on the CPU setting and waiting 2 s leaves the row at STATUS_RUNNING, so this
        // setting does not requeue it.
        SplashActivityTest.await(() -> false, 2_000);
        assertEquals(StatusCode.STATUS_RUNNING, status(main, stopped));

        settings.findPreference(main.getString(R.string.pref_key_download_only_when_charging)).performClick();
        // The charging rule requeues it, and it runs until it reaches STATUS_SUCCESS with an
        // 8192-byte file.
        SplashActivityTest.await(() -> status(main, stopped) == StatusCode.STATUS_SUCCESS, 20_000);
        assertEquals(StatusCode.STATUS_SUCCESS, status(main, stopped));
        assertEquals(8192, DownloadEngine.getInstance(main).getFile(stopped).length());
    }

    /**
     * Reads a row's current status fresh from the database by id.
     */
    static int status(MainActivity main, DownloadInfo info) {
        return DownloadEngine.getInstance(main).database.downloadDao().getInfoById(info.id).statusCode;
    }

    @Test
    public void keepingTheCpuAwakeHoldsAWakeLockWhileTheServiceRuns() throws Exception {
        MainActivity main = DownloadsListTest.downloaded("2");
        // A DownloadService is created first, so there is a running service for the setting to act
        // on; onDestroy at the end stops it.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        SettingsFragment settings = settings(main);
        settings.findPreference(main.getString(R.string.pref_key_cpu_do_not_sleep)).performClick();
        // The first click turns the setting on and leaves a held wake lock; the second turns it
        // off and releases that same lock.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        settings.findPreference(main.getString(R.string.pref_key_cpu_do_not_sleep)).performClick();
        assertFalse(lock.isHeld());
        service.onDestroy();
    }

    @Test
    public void theAboutDialogDescribesTheAppAndItsChangelogButtonOpensTheChangelog() throws Exception {
        MainActivity list = DownloadsListTest.downloaded("2");
        shadowOf(list).clickMenuItem(3);
        SplashActivityTest.await(() -> false, 300);
        // The about dialog is held by the MainFragment found by its TAG.
        MainFragment host = (MainFragment) list.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
        AlertDialog about = (AlertDialog) host.aboutDialog.getDialog();
        assertTrue(about.isShowing());
        assertEquals(list.getString(R.string.about_description),
                ((android.widget.TextView) about.findViewById(R.id.aboutus)).getText().toString());
        // The negative button is the changelog button: it starts ACTION_VIEW with
        // R.string.about_changelog_link as the data.
        about.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        SplashActivityTest.await(() -> false, 300);
        Intent changelog = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, changelog.getAction());
        assertEquals(list.getString(R.string.about_changelog_link), changelog.getDataString());
    }
}
