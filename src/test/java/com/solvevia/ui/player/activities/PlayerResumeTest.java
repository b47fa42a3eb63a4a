package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.preference.PreferenceManager;
import com.solvevia.data.model.media.Resume;
import app.playback.PlaybackRequestFactory;
import com.solvevia.ui.splash.SplashActivityTest;
import com.google.android.exoplayer2.Player;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * Resuming at the last position (D12): the player saves where a title stopped when it stops, and the next time the
 * title opens it starts there: kept on the device (setting resume_offline 1, Room) or on the server (0, per user).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerResumeTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** The user pauses the title once it has loaded, moves to a position and leaves. */
    static EasyPlexMainPlayer stopAt(String id, String title, String video, long position) throws InterruptedException {
        return stopAt(PlayerPlaybackTest.movie(id, title, PlayerPlaybackTest.url(video)), position);
    }

    static EasyPlexMainPlayer stopAt(PlaybackRequestFactory request, long position) throws InterruptedException {
        EasyPlexMainPlayer player = PlayerPlaybackTest.start(request);
        player.player.setPlayWhenReady(false);
        SplashActivityTest.await(() -> player.player.isCurrentMediaItemSeekable(), 10_000);
        player.player.seekTo(position);
        player.savePlaybackState();
        return player;
    }

    /** Where the reopened title's player was sent by the resume lookup (-1: nowhere). */
    static long reopenedAt(String id, String title, String video, long wait) throws InterruptedException {
        return reopenedAt(PlayerPlaybackTest.movie(id, title, PlayerPlaybackTest.url(video)), wait);
    }

    static long reopenedAt(PlaybackRequestFactory request, long wait) throws InterruptedException {
        EasyPlexMainPlayer again = PlayerPlaybackTest.start(request);
        AtomicLong seekedTo = new AtomicLong(-1);
        again.player.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo old, Player.PositionInfo now, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seekedTo.set(now.positionMs);
            }
        });
        SplashActivityTest.await(() -> seekedTo.get() >= 0, wait);
        return seekedTo.get();
    }

    @Test
    public void aTitleOpensWhereItStoppedOnThisDevice() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer first = stopAt("1", "Northern Lights Run", "videos/11.mp4", 95_000);
        SplashActivityTest.await(() -> first.repository.resumeDao.hasResume(1), 10_000);
        stopAt("2", "The Quiet Harbour", "videos/21.mp4", 30_000);

        assertEquals(95_000, reopenedAt("1", "Northern Lights Run", "videos/11.mp4", 10_000));
        assertEquals(30_000, reopenedAt("2", "The Quiet Harbour", "videos/21.mp4", 10_000));
        // A title never played has no resume row: the player is not moved, it starts at the beginning.
        assertEquals(-1, reopenedAt("4", "Orbit of Glass", "videos/41.mp4", 2_000));
    }

    @Test
    public void anEpisodeOpensWhereItStoppedAndTheNextOneOfItsSeriesFromTheStart() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer first = stopAt(PlayerEpisodesTest.episode("12", "121", 1201, 0), 42_000);
        SplashActivityTest.await(() -> first.repository.resumeDao.hasResume(1201), 10_000);

        assertEquals(42_000, reopenedAt(PlayerEpisodesTest.episode("12", "121", 1201, 0), 10_000));
        assertEquals(-1, reopenedAt(PlayerEpisodesTest.episode("12", "121", 1202, 1), 2_000));

        // An anime episode is kept under its own id the same way.
        PlaybackRequestFactory anime = PlayerEpisodesTest.episode("21", "211", 2101, 0);
        anime.type = "anime";
        EasyPlexMainPlayer animePlayer = stopAt(anime, 27_000);
        SplashActivityTest.await(() -> animePlayer.repository.resumeDao.hasResume(2101), 10_000);
        assertEquals(27_000, reopenedAt(anime, 10_000));
    }

    @Test
    public void withResumeOnTheServerThePositionFollowsTheUser() throws Exception {
        PlayerStart.run();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("resume_offline", 0).commit();
        stopAt("1", "Northern Lights Run", "videos/11.mp4", 61_000);
        SplashActivityTest.await(() -> false, 1_500);
        assertEquals(61_000, reopenedAt("1", "Northern Lights Run", "videos/11.mp4", 10_000));
        assertEquals(0, reopenedAt("2", "The Quiet Harbour", "videos/21.mp4", 2_000));
    }
}
