package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;

import app.playback.PlaybackRequestFactory;
import com.solvevia.data.local.entity.History;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ApiServerRule;
import support.PlayerStart;

/** Watch history (D13): each title the player plays gets one history row in Room, kept by id and type. */
@RunWith(RobolectricTestRunner.class)
public class PlayerHistoryTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void eachTitlePlayedIsRecordedOnce() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start(PlayerPlaybackTest.movie("1", "Northern Lights Run", PlayerPlaybackTest.url("videos/11.mp4")));
        List<History> rows = new ArrayList<>();
        player.repository.historyDao.getHistory().observeForever(list -> { rows.clear(); rows.addAll(list); });

        // Played from the player's own server list: a second title, then the first again.
        player.playMedia(PlayerPlaybackTest.movie("2", "The Quiet Harbour", PlayerPlaybackTest.url("videos/21.mp4")));
        SplashActivityTest.await(() -> rows.size() == 1, 10_000);
        player.playMedia(PlayerPlaybackTest.movie("1", "Northern Lights Run", PlayerPlaybackTest.url("videos/12.mp4")));
        SplashActivityTest.await(() -> rows.size() == 2, 10_000);
        assertEquals(2, rows.size());
        History northern = rows.get(0).getTmdbId().equals("1") ? rows.get(0) : rows.get(1);
        assertEquals("Northern Lights Run", northern.getTitle());
        assertEquals("0", northern.mediaType);

        // A request of no known type (a trailer) leaves the history as it is.
        player.playMedia(PlaybackRequestFactory.create(null, null, null, "trailer", "Trailer", PlayerPlaybackTest.url("videos/99.mp4"),
                null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, 0, 0, null, null, 0F, null,
                null, 0));
        SplashActivityTest.await(() -> false, 1_000);
        assertEquals(2, rows.size());
    }
}
