package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import androidx.preference.PreferenceManager;
import com.solvevia.ui.moviedetails.MoviePlaybackTest;
import com.solvevia.ui.seriedetails.EpisodePlaybackTest;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.data.model.media.Resume;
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
 * Resuming at the last position: the player saves where a title stopped when it stops, and the next time the
 * title opens it starts there: kept on the device (setting resume_offline 1, Room) or on the server (0, per user).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerResumeTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** The user opens a title from its page, pauses it once it has loaded, moves to a position and leaves. */
    static EasyPlexMainPlayer stopAt(Intent opened, long position) throws InterruptedException {
        EasyPlexMainPlayer player = PlayerStart.open(opened).get();
        player.player.setPlayWhenReady(false);
        SplashActivityTest.await(() -> player.player.isCurrentMediaItemSeekable(), 10_000);
        player.player.seekTo(position);
        player.savePlaybackState();
        return player;
    }

    /** Where the title reopened from its page was sent by the resume lookup (-1: nowhere). */
    static long reopenedAt(Intent opened, long wait) throws InterruptedException {
        EasyPlexMainPlayer again = PlayerStart.open(opened).get();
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
        EasyPlexMainPlayer first = stopAt(PlayerStart.movie("1"), 95_000);
        SplashActivityTest.await(() -> first.repository.resumeDao.hasResume(1), 10_000);
        stopAt(PlayerStart.movie("2"), 30_000);

        assertEquals(95_000, reopenedAt(PlayerStart.movie("1"), 10_000));
        assertEquals(30_000, reopenedAt(PlayerStart.movie("2"), 10_000));
        // A title never played has no resume row: the player is not moved, it starts at the beginning.
        assertEquals(-1, reopenedAt(PlayerStart.movie("4"), 2_000));
    }

    @Test
    public void anEpisodeOpensWhereItStoppedAndTheNextOneOfItsSeriesFromTheStart() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer first = stopAt(PlayerStart.episode("12", 0), 42_000);
        SplashActivityTest.await(() -> first.repository.resumeDao.hasResume(1201), 10_000);

        assertEquals(42_000, reopenedAt(PlayerStart.episode("12", 0), 10_000));
        // The second episode's first server is hosted: its play button lists the servers; the direct one is picked.
        SerieDetailsActivity page = EpisodePlaybackTest.open("12");
        EpisodePlaybackTest.play(page, 1);
        MoviePlaybackTest.pickServer(1);
        assertEquals(-1, reopenedAt(shadowOf(page).getNextStartedActivity(), 2_000));

        // An anime episode is kept under its own id the same way.
        EasyPlexMainPlayer animePlayer = stopAt(PlayerStart.anime("21", 0), 27_000);
        SplashActivityTest.await(() -> animePlayer.repository.resumeDao.hasResume(2101), 10_000);
        assertEquals(27_000, reopenedAt(PlayerStart.anime("21", 0), 10_000));
    }

    @Test
    public void withResumeOnTheServerThePositionFollowsTheUser() throws Exception {
        PlayerStart.run();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("resume_offline", 0).commit();
        stopAt(PlayerStart.movie("1"), 61_000);
        SplashActivityTest.await(() -> false, 1_500);
        assertEquals(61_000, reopenedAt(PlayerStart.movie("1"), 10_000));
        assertEquals(0, reopenedAt(PlayerStart.movie("2"), 2_000));
    }
}
