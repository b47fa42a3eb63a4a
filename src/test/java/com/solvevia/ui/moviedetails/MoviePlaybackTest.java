/*
 * Opens MovieDetailsActivity for a movie id, presses play, answers the AlertDialog server list
 * with pickServer(), then reads the intent the page starts. The first test follows the link into
 * EasyPlexMainPlayer through PlayerStart and then checks the premium block. The second test turns
 * the vlc setting on and calls AppStart.onlyStoreInstalled(). For each outside player it registers
 * a matching activity just before tapping that player's button, then removes one activity to reach
 * the store fallback. Expected stream addresses are built by url() from the rule's base address.
 */
package com.solvevia.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.AppStart;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * Playing a movie from its page: play, pick a server, and the built-in player gets the stream; with the
 * outside players on, the chosen server goes to VLC, MX Player or Web Video Caster with its headers, or to
 * the player's store page when it is not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviePlaybackTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Unlike the open() of MovieDetailsActivityTest, this does not call AppStart.launch(); the
     * tests call PlayerStart.run() first instead.
     */
    public static MovieDetailsActivity open(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new Media(id, null, null, null, null, null));
        MovieDetailsActivity page = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        SplashActivityTest.await(() -> page.isLoaded, 20_000);
        return page;
    }

    public static void pickServer(int row) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row's view comes from the adapter's getView, so a click handler that reads the view
        // gets a real row. The row number is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    static String url(String path) {
        // Swaps the api/ segment of the base address for path. For a base ending in /api/ and path
        // videos/12.mp4, the result ends in /videos/12.mp4.
        return server.baseUrl().replace("api/", path);
    }

    @Test
    public void aMoviePlaysFromItsPageThroughTheServerList() throws Exception {
        PlayerStart.run();
        MovieDetailsActivity page = open("1");
        page.binding.playButton.performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, servers.getAdapter().getCount());
        // Row 1 is the second of the three servers, and its link is videos/12.mp4.
        pickServer(1);
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(url("videos/12.mp4"), play.getStringExtra("link"));

        // The player (its stored-key check kept: it closes; its own start goes on) plays that stream.
        EasyPlexMainPlayer player = support.PlayerStart.open(play).get();
        assertEquals(url("videos/12.mp4"), player.player.getCurrentMediaItem().localConfiguration.uri.toString());

        // A premium movie for a user who is not premium: nothing plays, the premium dialog says why.
        MovieDetailsActivity premium = open("3");
        // The dialog shown before the click is kept, so a new dialog can be told apart from an old
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        premium.binding.playButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() != before);
        assertEquals(null, shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void outsidePlayersGetTheStreamWithItsHeadersOrTheirStorePage() throws Exception {
        PlayerStart.run();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("vlc", 1).commit();
        AppStart.onlyStoreInstalled();
        MovieDetailsActivity page = open("2");
        String[][] rows = {{"vlc", "org.videolan.vlc"}, {"mxPlayer", "com.mxtech.videoplayer.ad"},
                {"webCast", "com.instantbits.cast.webvideo"}};
        // Each pass presses play and picks server 0 again, so the sheet in hand is always the
        // newest dialog.
        for (String[] row : rows) {
            page.binding.playButton.performClick();
            pickServer(0);
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Installed: the player itself opens with the stream, its title and headers.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                    new android.content.ComponentName(row[1], row[1] + ".Player"));
            // The filter from viewVideo() lets an http video view intent resolve to the added
            // activity, which is what makes the player count as installed.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                    new android.content.ComponentName(row[1], row[1] + ".Player"), viewVideo());
            sheet.findViewById(page.getResources().getIdentifier(row[0], "id", page.getPackageName())).performClick();
            Intent external = shadowOf(page).getNextStartedActivity();
            assertEquals(row[1], external.getPackage());
            assertEquals(url("videos/21.mp4"), external.getDataString());
            assertEquals("The Quiet Harbour", external.getStringExtra("title"));
            Bundle headers = external.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
            assertNotNull(headers.getString("User-Agent"));
        }
        // Not installed: the store page of the player.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(
                new android.content.ComponentName("org.videolan.vlc", "org.videolan.vlc.Player"));
        page.binding.playButton.performClick();
        pickServer(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        // With the vlc row's activity removed, the intent goes to the market: link carrying that
        // package id.
        assertEquals("market://details?id=org.videolan.vlc", shadowOf(page).getNextStartedActivity().getDataString());
    }

    static android.content.IntentFilter viewVideo() {
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        try {
            // addDataType throws a checked exception for a malformed type, so it is rethrown as
            // IllegalStateException and the method needs no throws clause.
            filter.addDataType("video/*");
        } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        return filter;
    }
}
