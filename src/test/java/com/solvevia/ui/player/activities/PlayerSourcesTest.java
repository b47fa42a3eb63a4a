/*
 * Switches servers inside the player by calling EasyPlexMainPlayer.handleMediaLoaded directly with
 * a Media fetched through the player's own repository, then clicking rows of the AlertDialogs that
 * appear. pick always takes the newest dialog, so each step acts on the dialog the previous click
 * produced. playing reads the URI of the ExoPlayer's current item, so a switch shows up as a
 * changed URI. Every test starts with movie 2 playing; an embed server hands off to EmbedActivity,
 * which is then built from the captured intent.
 */
package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.player.PlayerController;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * Switching server or quality inside the player: the title's servers are listed as "server - lang"; a direct
 * one plays at once, a hosted one is resolved into qualities from the host's page and the chosen quality plays,
 * an embed one opens the web player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSourcesTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static String url(String path) {
        return PlayerPlaybackTest.url(path);
    }

    static Media movie(EasyPlexMainPlayer player, String id) {
        // blockingFirst waits for the repository source's first emission, so the caller gets the
        // loaded Media synchronously.
        return player.repository.getMovieDetail(id, "").source.blockingFirst();
    }

    /**
     * getView builds the row's view fresh, since the dialog's list may not be laid out. The dialog
     * is returned so a caller can tell when a newer one replaces it.
     */
    static AlertDialog pick(int row) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return dialog;
    }

    static String playing(EasyPlexMainPlayer player) {
        return player.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void theServersAreListedAndTheChosenOnePlays() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("2");
        Media northern = movie(player, "1");

        // Calling handleMediaLoaded with title 1 shows its server list without going through the
        // UI that would load the title.
        EasyPlexMainPlayer.handleMediaLoaded(player, northern);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, servers.getListView().getAdapter().getCount());
        // Rows read "server - language", with the language's full name.
        assertEquals("Server 2 - English", servers.getListView().getAdapter().getItem(1).toString());
        pick(1);
        assertEquals(url("videos/12.mp4"), playing(player));
        assertEquals("Northern Lights Run", ((PlayerController) player.getController()).h0());
        assertEquals("Server 2", ((PlayerController) player.getController()).v0());
    }

    @Test
    public void aHostedServerIsResolvedIntoQualities() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("2");
        EasyPlexMainPlayer.handleMediaLoaded(player, movie(player, "1"));
        // Row 2 is a hosted server: resolving it fetches the host's page, so the test waits up to
        // 20 s for a dialog other than the server list.
        AlertDialog servers = pick(2);
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != servers, 20_000);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        // The host's page yields three qualities; picking 720p loads that quality's own file.
        assertEquals(3, qualities.getListView().getAdapter().getCount());
        assertEquals("720p", qualities.getListView().getAdapter().getItem(1).toString());
        pick(1);
        assertEquals(url("videos/13-720.mp4"), playing(player));
    }

    @Test
    public void anEmbedServerOpensTheWebPlayer() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("2");
        // Title 4's third server is of the embed kind.
        EasyPlexMainPlayer.handleMediaLoaded(player, movie(player, "4"));
        assertEquals("Server 3 - Spanish", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(2).toString());
        pick(2);
        Intent embed = shadowOf(player).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        // The web player is started as a separate activity; the current item in the ExoPlayer
        // stays movie 2's stream.
        assertEquals(url("videos/21.mp4"), playing(player));

        EmbedActivity web = Robolectric.buildActivity(EmbedActivity.class, embed).setup().get();
        // The web player loads the server's host page with JavaScript enabled.
        assertEquals(url("hosts/43"), shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());

        // A server row without a link: the web player closes instead of loading nothing.
        EmbedActivity empty = Robolectric.buildActivity(EmbedActivity.class, new Intent(embed).putExtra("link", "")).setup().get();
        assertTrue(empty.isFinishing());
    }
}
