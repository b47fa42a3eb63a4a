package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.playback.PlaybackRequestFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * The built-in player. Its stored-key check stays in force: created, the screen closes at once (no key is
 * made). The test goes on behind it, through the player's own start: the ExoPlayer is built and given the item.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerPlaybackTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static String url(String path) {
        return server.baseUrl().replace("api/", path);
    }

    /** A movie request as the player's own lists make it (a title played from inside the player). */
    static PlaybackRequestFactory movie(String id, String title, String link) {
        return PlaybackRequestFactory.create(id, "tt000" + id, "Server 1", "0", title, link, null, null, null, null,
                null, null, null, null, null, null, 0, 0, null, "tt000" + id, "Server 1", 0, 0, "en", null, 7.5F, null,
                null, 0);
    }

    /** The player as a movie's details page opens it (its play button, the first server). */
    static EasyPlexMainPlayer start(String id) throws InterruptedException {
        return PlayerStart.open(PlayerStart.movie(id)).get();
    }

    /** The player opened with a request no page of the stand-in's data makes (a title the server does not know). */
    static EasyPlexMainPlayer start(PlaybackRequestFactory request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexPlayerActivity.KEY_MEDIA, request);
        return PlayerStart.open(intent).get();
    }

    @Test
    public void aMoviePlaysInTheBuiltInPlayer() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = start("1");
        MediaItem item = player.player.getCurrentMediaItem();
        assertEquals(url("videos/11.mp4"), item.localConfiguration.uri.toString());
        assertEquals("Northern Lights Run", player.binding.playerTitle.getText().toString());
        assertTrue(player.player.getPlayWhenReady());
    }
}
