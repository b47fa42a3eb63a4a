/*
 * Checks that the player applies a subtitle on its own, under Robolectric. Each test starts the
 * app with PlayerStart.run(), commits the subtitle settings into the default preferences, starts
 * playback, then polls with SplashActivityTest.await until the current media item carries a
 * subtitle configuration or a toast appears. subtitleOf is also used by the subtitle list tests,
 * so its null-when-none result is shared between them. The zipped case adds a pause and a
 * five-second clock advance, since that track is applied only after a delay.
 */
package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import app.player.PlayerController;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.MimeTypes;
import com.solvevia.ui.splash.SplashActivityTest;
import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * Subtitles loaded by themselves when the setting autosubstitles is on: from the title's own list in the
 * preferred language, or from the subtitle service by IMDb id; a title the service has none for says so.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitlesTest {
    /**
     * As a class rule, one server instance serves every test of this class.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * The app's default preferences, where the tests store the autosubstitles settings.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the first subtitle configuration of the item now playing, or null when it has none;
     * tests poll until this is non-null.
     */
    static MediaItem.SubtitleConfiguration subtitleOf(EasyPlexMainPlayer player) {
        MediaItem item = player.player.getCurrentMediaItem();
        return item.localConfiguration.subtitleConfigurations.isEmpty() ? null : item.localConfiguration.subtitleConfigurations.get(0);
    }

    @Test
    public void theTitlesOwnSubtitleInThePreferredLanguageIsApplied() throws Exception {
        PlayerStart.run();
        // commit() stores the values synchronously, so they are in place before the player is
        // started on the next line.
        prefs().edit().putInt("autosubstitles", 1).putString("default_substitle_option", "Default")
                .putString("subs_default_lang", "English").commit();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("2");
        SplashActivityTest.await(() -> subtitleOf(player) != null, 10_000);
        // The title's own English srt is used as is, from its server address, typed as SubRip.
        assertEquals(PlayerPlaybackTest.url("files/sample-en.srt"), subtitleOf(player).uri.toString());
        assertEquals(MimeTypes.APPLICATION_SUBRIP, subtitleOf(player).mimeType);
        assertEquals("English", ((PlayerController) player.getController()).getSubsLabel());
        assertEquals(PlayerPlaybackTest.url("videos/21.mp4"), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aZippedSubtitleIsDownloadedUnzippedAndApplied() throws Exception {
        PlayerStart.run();
        prefs().edit().putInt("autosubstitles", 1).putString("default_substitle_option", "Default")
                .putString("subs_default_lang", "English").commit();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("4");
        SplashActivityTest.await(() -> ShadowToast.getLatestToast() != null, 10_000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The English"));
        // The condition never holds, so this call serves only as a half-second pause before the
        // clock is moved.
        SplashActivityTest.await(() -> false, 500);
        // Runs main-looper tasks due within the next five seconds, which lets the delayed apply
        // step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        SplashActivityTest.await(() -> subtitleOf(player) != null, 10_000);
        // Unpacked beside the archive in the app's files folder, and played from there (its path on a device).
        File unpacked = new File(player.getExternalFilesDir(null), "data/1.srt");
        SplashActivityTest.await(unpacked::exists, 10_000);
        assertTrue(new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8).contains("-->"));
        // The subtitle is played from the app's external files folder as it would be on a device,
        // not from a server address.
        assertTrue(subtitleOf(player).uri.toString().endsWith("/Android/data/com.solvevia.corp/files/data/1.srt"));
        assertEquals(PlayerPlaybackTest.url("videos/41.mp4"), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("English", ((PlayerController) player.getController()).getSubsLabel());
    }

    @Test
    public void aTitleTheSubtitleServiceDoesNotKnowSaysSo() throws Exception {
        PlayerStart.run();
        // Opensubs sends the lookup to the subtitle service instead of the title's own list, and
        // the movie 77 has nothing there.
        prefs().edit().putInt("autosubstitles", 1).putString("default_substitle_option", "Opensubs").commit();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start(PlayerPlaybackTest.movie("77", "Unknown Reel", PlayerPlaybackTest.url("videos/77.mp4")));
        SplashActivityTest.await(() -> ShadowToast.getLatestToast() != null, 10_000);
        assertEquals("No Substitles Found for this media", ShadowToast.getTextOfLatestToast());
        // Nothing is attached to the media item when the lookup comes back empty.
        assertTrue(subtitleOf(player) == null);
    }
}
