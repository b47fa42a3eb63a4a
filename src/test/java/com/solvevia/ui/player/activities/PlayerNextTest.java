/*
 * Plays items to their natural end with a real ExoPlayer under Robolectric and checks what the
 * player does next. playToTheEnd seeks close to the duration and waits for the ended state and for
 * the end handling to react. wait advances the main looper's clock, so countdown timers run out
 * without real time passing. Each test combines the two and then reads the player's bindings, its
 * countDownTimer and playerListener fields, the URI of the current item, and the dialogs
 * Robolectric recorded. Ad settings and sign-in go through AdsStart before the movie plays.
 */
package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.google.android.exoplayer2.Player;
import com.solvevia.corp.R;
import java.time.Duration;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.AdsStart;
import support.ApiServerRule;
import support.AppStart;
import support.PlayerStart;

/**
 * What follows an item that played to its end: the next episode of the season after a countdown card
 * ("Comienza en: N s"; skip and close buttons), nothing after a season's last episode (the player closes), and
 * after a movie its first related title, which a free user unlocks with an interstitial when ads unlock titles
 * while a premium user goes straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerNextTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** The item plays to its end (the user lets it run out). */
    static void playToTheEnd(EasyPlexMainPlayer player) throws InterruptedException {
        // Seeking waits until the item is seekable, because getDuration only gives a usable length
        // once the stream is loaded.
        AppStart.await(() -> player.player.isCurrentMediaItemSeekable(), 10_000);
        // Landing 500 ms before the end leaves half a second of playback, so the item reaches
        // STATE_ENDED on its own and triggers the player's real end handling.
        player.player.seekTo(player.player.getDuration() - 500);
        AppStart.await(() -> player.player.getPlaybackState() == Player.STATE_ENDED, 20_000);
        // Either outcome ends the wait: a countdown started because something follows, or
        // playerListener was cleared because the player closed with nothing to follow.
        AppStart.await(() -> player.countDownTimer != null || player.playerListener == null, 10_000);
    }

    /**
     * idleFor moves the main looper's clock forward and runs everything due in that span, so a
     * countdown of several seconds passes at once.
     */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theNextEpisodeOfTheSeasonFollowsACountdown() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerEpisodesTest.open(PlayerStart.episode("11", 0));
        playToTheEnd(player);
        // Three seconds in, the card shows a one-digit countdown while the first episode is still
        // the current item: the switch waits for the timer.
        wait(3);
        assertTrue(player.binding.countdownText.getText().toString().matches("Comienza en: [0-9] s"));
        assertEquals("EP2 : Harbor Street S1E2", player.binding.episodeText.getText().toString());
        assertEquals(View.VISIBLE, player.binding.skipLayout.getVisibility());
        assertEquals(PlayerPlaybackTest.url("videos/11011.mp4"), PlayerEpisodesTest.playing(player));
        // Eight more seconds, eleven in all, run the countdown out: the timer is dropped and the
        // second episode's stream is loaded.
        wait(8);
        assertNull(player.countDownTimer);
        assertEquals(PlayerPlaybackTest.url("videos/11021.mp4"), PlayerEpisodesTest.playing(player));
        assertEquals("1102", ((app.player.PlayerController) player.getController()).getAspectMode());
    }

    @Test
    public void skipPlaysTheNextEpisodeAtOnceCloseCancelsItAndTheLastEpisodeClosesThePlayer() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer skipped = PlayerEpisodesTest.open(PlayerStart.episode("11", 0));
        playToTheEnd(skipped);
        // Skip switches at once, with no looper advance needed before the check.
        skipped.binding.skipLayout.performClick();
        assertEquals(PlayerPlaybackTest.url("videos/11021.mp4"), PlayerEpisodesTest.playing(skipped));

        EasyPlexMainPlayer closed = PlayerEpisodesTest.open(PlayerStart.episode("11", 0));
        playToTheEnd(closed);
        assertEquals(View.VISIBLE, closed.binding.controlsLayout.getVisibility());
        // A click on controlsLayout closes the card and drops the timer, so even twelve seconds
        // later the first episode is still the current item.
        closed.binding.controlsLayout.performClick();
        assertEquals(View.GONE, closed.binding.controlsLayout.getVisibility());
        assertNull(closed.countDownTimer);
        wait(12);
        assertEquals(PlayerPlaybackTest.url("videos/11011.mp4"), PlayerEpisodesTest.playing(closed));

        // Index 1 is the episode that followed index 0 above and the season's last, so nothing
        // follows it.
        EasyPlexMainPlayer last = PlayerEpisodesTest.open(PlayerStart.episode("11", 1));
        playToTheEnd(last);
        assertNull("the player went back (its lists and listeners dropped)", last.playerListener);
        assertNull(last.countDownTimer);
    }

    /** A movie plays to its end; the next title's card counts down and its time runs out. */
    static EasyPlexMainPlayer movieEnded(Intent movie, String next) throws InterruptedException {
        EasyPlexMainPlayer player = PlayerStart.open(movie).get();
        playToTheEnd(player);
        // Two seconds in, the card names the next title and counts down. Nine more seconds run it
        // out, so callers see what comes after the countdown.
        wait(2);
        assertEquals(next, player.binding.nextMovieTitle.getText().toString());
        assertTrue(player.binding.next.getText().toString().matches("Comienza en: [0-9] s"));
        assertEquals(View.VISIBLE, player.binding.nextViewMovies.getVisibility());
        wait(9);
        return player;
    }

    @Test
    public void aFreeUserWatchesAnInterstitialBeforeTheNextMovie() throws Exception {
        PlayerStart.run();
        Intent movie = PlayerStart.movie("1");
        // wach_ads_to_unlock at 1 with the Admob network locks the next title behind an ad for a
        // user without premium, and an interstitial unit id is supplied for that ad.
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putString("default_network_player", "Admob")
                .putString("ad_unit_id_interstitial", "admob-interstitial"));
        EasyPlexMainPlayer player = movieEnded(movie, "The Quiet Harbour");
        // The latest dialog is the unlock sheet; its go-pro view shows it is that sheet rather
        // than a server list.
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertNotNull(unlock.findViewById(R.id.text_view_go_pro));
        // Choosing to watch the ad closes the sheet at once; the related title only plays after
        // the ad, so its stream is awaited.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        // After the ad the title's first stream plays.
        AppStart.await(() -> PlayerEpisodesTest.playing(player).endsWith("/videos/21.mp4"), 5_000);
        assertEquals(PlayerPlaybackTest.url("videos/21.mp4"), PlayerEpisodesTest.playing(player));
    }

    @Test
    public void aPremiumUserGoesStraightOnToTheNextMovie() throws Exception {
        // The premium account gets the same ad settings, yet no unlock sheet appears.
        AdsStart.signedIn("premium@example.com", "premium1234");
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putString("default_network_player", "Admob"));
        EasyPlexMainPlayer player = movieEnded(PlayerStart.movie("4"), "Northern Lights Run");
        // No unlock sheet: the title's server list opens at once.
        androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Title 4's related title has three servers, and the second one (position 1) is a direct
        // file that plays as soon as it is picked.
        assertEquals(3, servers.getListView().getAdapter().getCount());
        servers.getListView().performItemClick(null, 1, 1);
        assertEquals(PlayerPlaybackTest.url("videos/12.mp4"), PlayerEpisodesTest.playing(player));
    }
}
