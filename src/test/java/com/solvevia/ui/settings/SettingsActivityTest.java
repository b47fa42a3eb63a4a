/*
 * Reaches the settings screen through the drawer's settings item and the intent it starts. It then
 * checks that a picked subtitle language and size are saved in the default preferences. It also
 * checks that the cache row deletes a file in the cache directory only after its dialog is
 * confirmed, and toasts once it has.
 */
package com.solvevia.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import com.solvevia.corp.R;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.io.File;
import java.nio.file.Files;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;

/** From the drawer, the settings pick the subtitle language and font size, and clear the cache once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Clicks a row of the most recent dialog, which must be an AlertDialog or the cast throws. It
     * passes no row view and uses the position as the id, then idles the main looper so whatever
     * the click posted runs.
     */
    static void pick(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, index, index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void subtitleLanguageAndSizeAreKeptAndTheCacheIsClearedOnlyWhenConfirmed() throws Exception {
        SplashActivityTest.online();
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        base.findViewById(R.id.nav_settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(base).getNextStartedActivity()).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);

        settings.binding.subsDefaultLangRow.performClick();
        // The rows follow this array's order, so the label at index 2 is what picking row 2
        // stores.
        String language = settings.getResources().getStringArray(R.array.settings_subtitle_languages)[2];
        pick(2);
        assertEquals(language, prefs.getString("subs_default_lang", null));
        assertEquals(String.format(settings.getString(R.string.current_default_lang2), language),
                settings.binding.currentDefaultLang.getText().toString());

        settings.binding.currentSize.performClick();
        pick(4);
        // The size is stored as a string, with the f suffix included.
        assertEquals("20f", prefs.getString("subs_size", null));

        File cached = new File(settings.getCacheDir(), "poster.jpg");
        // A 1024-byte file gives the clearing something observable to remove.
        Files.write(cached.toPath(), new byte[1024]);
        settings.binding.clearCacheRow.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The view with id bt_close cancels, so the file must still exist afterwards.
        confirm.findViewById(R.id.bt_close).performClick();
        assertTrue(cached.exists());

        settings.binding.clearCacheRow.performClick();
        // The view with id bt_getcode confirms the clearing.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertFalse(cached.exists());
        assertEquals("The App cache has been cleared !", ShadowToast.getTextOfLatestToast());
    }
}
