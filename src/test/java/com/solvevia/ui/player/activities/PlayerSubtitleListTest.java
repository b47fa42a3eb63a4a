package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import com.solvevia.corp.R;
import com.solvevia.ui.splash.SplashActivityTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * The player's subtitle list, from the subtitle service: behind the stored-key check the long press on the
 * controls' subtitle button asks for it. Only usable tracks (srt, marked default) are offered; the one picked is
 * downloaded, unzipped into the app's files folder and applied, and the controls name it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitleListTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** A request of an episode no page of the stand-in's data lists: type, IMDb id, episode id, season and episode number. */
    static PlaybackRequestFactory request(String type, String title, String imdb, String episodeId, String season, String episode, String link) {
        return PlaybackRequestFactory.create("1", imdb, "Server 1", type, title, link, null, null, null, null, episodeId, null,
                null, season, 0, episode, 0, 0, null, imdb, "Server 1", 0, 0, "en", null, 7.5F, null, null, 0);
    }

    static AlertDialog subtitleList(EasyPlexMainPlayer player) throws InterruptedException {
        player.chooseSubtitles();
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks a track and waits out the player's five seconds until it is applied. */
    static void pick(EasyPlexMainPlayer player, AlertDialog dialog, int which) throws InterruptedException {
        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(which), which, which);
        File unpacked = new File(player.getExternalFilesDir(null), "data/1.srt");
        SplashActivityTest.await(unpacked::exists, 10_000);
        SplashActivityTest.await(() -> false, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        SplashActivityTest.await(() -> PlayerSubtitlesTest.subtitleOf(player) != null, 10_000);
    }

    static String unpacked(EasyPlexMainPlayer player) throws Exception {
        return new String(Files.readAllBytes(new File(player.getExternalFilesDir(null), "data/1.srt").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aMoviesSubtitlePickedFromTheListIsAppliedByName() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("1");
        AlertDialog list = subtitleList(player);
        // The French track is a vtt file: left out. Each usable one is listed once.
        assertEquals(List.of("English", "Spanish"), support.ViewTree.items(list));
        pick(player, list, 1);
        assertEquals("The Spanish" + player.getString(R.string.ready_5sec), ShadowToast.getTextOfLatestToast());
        assertTrue(unpacked(player).contains("Subtitulos"));
        assertTrue(PlayerSubtitlesTest.subtitleOf(player).uri.toString().endsWith("/files/data/1.srt"));
        assertEquals("Spanish", ((PlayerController) player.getController()).getSubsLabel());
        assertEquals(PlayerPlaybackTest.url("videos/11.mp4"), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void anEpisodesSubtitleListComesFromItsSeasonAndNumber() throws Exception {
        PlayerStart.run();
        // An episode the service does not know: no list, the player says so.
        EasyPlexMainPlayer unknown = PlayerPlaybackTest.start(request("1", "Harbor Street", "tt9000011", "1199", "9", "9",
                PlayerPlaybackTest.url("videos/11021.mp4")));
        unknown.chooseSubtitles();
        SplashActivityTest.await(() -> ShadowToast.getLatestToast() != null, 10_000);
        assertEquals(unknown.getString(R.string.substitles_empty), ShadowToast.getTextOfLatestToast());

        // Harbor Street's season 1 episode 2, from the series page.
        EasyPlexMainPlayer player = PlayerStart.open(PlayerStart.episode("11", 1)).get();
        AlertDialog list = subtitleList(player);
        assertEquals(List.of("English", "Spanish"), support.ViewTree.items(list));
        pick(player, list, 0);
        assertEquals("The English" + player.getString(R.string.ready_5sec), ShadowToast.getTextOfLatestToast());
        // The player's own spinner shows while the track is fetched.
        assertEquals(View.VISIBLE, player.binding.progressBar.getVisibility());
        assertTrue(unpacked(player).contains("local test server"));
        assertEquals("English", ((PlayerController) player.getController()).getSubsLabel());
        assertEquals(PlayerPlaybackTest.url("videos/11021.mp4"), player.player.getCurrentMediaItem().localConfiguration.uri.toString());

        // Row 0 is applied the same way in a new player.
        new File(player.getExternalFilesDir(null), "data/1.srt").delete();
        EasyPlexMainPlayer again = PlayerStart.open(PlayerStart.episode("11", 1)).get();
        pick(again, subtitleList(again), 0);
        assertTrue(unpacked(again).contains("local test server"));
        assertTrue(PlayerSubtitlesTest.subtitleOf(again).uri.toString().endsWith("/files/data/1.srt"));
        assertEquals("English", ((PlayerController) again.getController()).getSubsLabel());
    }
}
