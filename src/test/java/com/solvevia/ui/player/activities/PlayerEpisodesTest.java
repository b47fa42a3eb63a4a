/*
 * Opens EasyPlexMainPlayer straight from an intent built by PlayerStart.episode and drives its
 * season spinner and episode strip. season() selects a season and collects the episode names once
 * the strip's adapter has bound its first row. tap() lays the strip out and clicks a row, and
 * server() answers the two-row server list. Each test prepares the app through PlayerStart.run()
 * or AdsStart.signedIn and writes its ad settings with AdsStart.settings before opening the
 * player. Each then checks which stream address the player's current media item holds.
 */
package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.ads.EpisodeAdapter;
import app.playback.PlaybackRequestFactory;
import com.solvevia.corp.R;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.AdsStart;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * The season and episode strip of the player: a series episode opens the player, which lists the series'
 * seasons and the picked season's episodes; a tapped episode plays there (after an interstitial for a free user
 * when watching ads unlocks titles).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerEpisodesTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** The player on screen as an intent opens it (its stored-key check kept: it closes, its own start goes on). */
    static EasyPlexMainPlayer open(Intent intent) {
        return PlayerStart.open(intent).resume().visible().get();
    }

    /** The player on screen with a request no page of the stand-in's data makes (a genre no title of it has). */
    static EasyPlexMainPlayer open(PlaybackRequestFactory request) {
        return open(new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexPlayerActivity.KEY_MEDIA, request));
    }

    static String message(Dialog dialog) {
        TextView text = dialog.findViewById(android.R.id.message);
        // Returns null when the dialog has no standard message view, so a custom dialog gives null
        // instead of throwing.
        return text == null ? null : text.getText().toString();
    }

    static String playing(EasyPlexMainPlayer player) {
        // Reads the current item's URI. This throws if no item is set, because
        // getCurrentMediaItem() then returns null.
        return player.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** The strip's episode names once the season at index is picked. */
    static List<String> season(EasyPlexMainPlayer player, int index) throws InterruptedException {
        // The spinner fills only after the seasons arrive, so the wait lasts until the index
        // exists before selecting it.
        SplashActivityTest.await(() -> player.binding.seasonSpinner.getCount() > index, 10_000);
        player.binding.seasonSpinner.setSelection(index);
        // The wait ties the selection to its effect. It lasts until retryCount matches the index,
        // subtitleController is set and is the strip's adapter, and row 0 is bound, so the names
        // read below belong to the picked season and not the previous one.
        SplashActivityTest.await(() -> player.retryCount == index && player.subtitleController != null
                && player.binding.episodeRecycler.getAdapter() == player.subtitleController
                && player.binding.episodeRecycler.findViewHolderForAdapterPosition(0) != null, 10_000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < player.subtitleController.getItemCount(); i++) {
            names.add(player.subtitleController.episodes.get(i).getName());
        }
        return names;
    }

    static void tap(EasyPlexMainPlayer player, int row) {
        View strip = player.binding.episodeRecycler;
        // A fixed 8000 by 600 layout is forced so the strip's rows get view holders; without a
        // layout, findViewHolderForAdapterPosition can return null for the row.
        strip.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 8000, 600);
        EpisodeAdapter.EpisodeViewHolder holder =
                (EpisodeAdapter.EpisodeViewHolder) player.binding.episodeRecycler.findViewHolderForAdapterPosition(row);
        holder.binding.episodeItem.performClick();
    }

    /** The server list an episode opens (settings: the user picks the server); picks one. */
    static void server(int which) {
        androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The list must hold exactly two servers; any other count fails before the pick.
        assertEquals(2, servers.getListView().getAdapter().getCount());
        servers.getListView().performItemClick(null, which, which);
    }

    @Test
    public void anEpisodePickedInTheStripPlays() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = open(PlayerStart.episode("12", 0));
        assertEquals(List.of("Deep Field S1E1", "Deep Field S1E2"), season(player, 0));
        assertEquals(List.of("Deep Field S2E1", "Deep Field S2E2"), season(player, 1));

        // The last episode of season 2 has no link: the player says so and keeps what it plays.
        tap(player, 1);
        assertEquals("No stream is available for this title.", message(ShadowDialog.getLatestDialog()));
        // The stream that was current before the tap is still playing.
        assertEquals(PlayerPlaybackTest.url("videos/12011.mp4"), playing(player));

        // Back to the first season, whose second episode has a link, so the tap opens the server
        // list.
        season(player, 0);
        tap(player, 1);
        server(1);
        assertEquals(PlayerPlaybackTest.url("videos/12022.mp4"), playing(player));
        // The picked episode is set to play at once rather than waiting paused.
        assertTrue(player.player.getPlayWhenReady());
    }

    @Test
    public void anEpisodeWithoutARatingPlays() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = open(PlayerStart.episode("12", 0));
        season(player, 0);
        // The server sent this episode without a vote average.
        player.subtitleController.episodes.get(1).setVoteAverage(null);
        tap(player, 1);
        server(1);
        assertEquals(PlayerPlaybackTest.url("videos/12022.mp4"), playing(player));
    }

    @Test
    public void aLaterQualityOfAnEpisodesOnlyServerPlays() throws Exception {
        PlayerStart.run();
        Intent episode = PlayerStart.episode("12", 0);
        // The server_dialog_selection setting is written before the player opens, so the player
        // starts with it.
        AdsStart.settings(e -> e.putInt("server_dialog_selection", 0));
        EasyPlexMainPlayer player = open(episode);
        season(player, 1);
        // The episode's one server is a host whose page gives three qualities.
        tap(player, 0);
        // The quality list is recognised as an AlertDialog with three rows. Row 2, the last, gives
        // the 480 stream.
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 3, 20_000);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals(PlayerPlaybackTest.url("videos/12031-480.mp4"), playing(player));
    }

    @Test
    public void aFreeUserWatchesAnInterstitialBeforeTheEpisode() throws Exception {
        PlayerStart.run();
        Intent episode = PlayerStart.episode("11", 0);
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putString("default_network_player", "Admob")
                .putString("ad_unit_id_interstitial", "admob-interstitial"));
        EasyPlexMainPlayer player = open(episode);
        season(player, 0);
        tap(player, 1);
        // A free user with wach_ads_to_unlock on gets the unlock sheet first, with its go-pro
        // text, while the earlier episode keeps playing.
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertNotNull(unlock.findViewById(R.id.text_view_go_pro));
        assertEquals(PlayerPlaybackTest.url("videos/11011.mp4"), playing(player));
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Tapping the ad option closes the sheet at once. The server list comes as a later dialog,
        // hence the wait for a newer one.
        assertFalse(unlock.isShowing());
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != unlock, 5_000);
        server(0);
        assertEquals(PlayerPlaybackTest.url("videos/11021.mp4"), playing(player));
    }

    @Test
    public void eachNetworksInterstitialPlaysTheEpisodeAfterIt() throws Exception {
        PlayerStart.run();
        // Each pass writes its settings again and opens a new player for one network name. The
        // name is also the assertion message, so a failure shows which network broke.
        for (String network : new String[] {"Facebook", "AppNext", "StartApp", "Vungle", "Ironsource", "UnityAds", "Applovin"}) {
            Intent episode = PlayerStart.episode("11", 0);
            // The app and placement ids that some networks read are written in every pass,
            // whichever network is picked.
            AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putString("default_network_player", network)
                    .putString("startapp_id", "startapp-app").putString("ironsource_app_key", "ironsource-app")
                    .putString("unity_interstitial_placement_id", "unity-interstitial").putString("appnext_placementid", "ads-placement"));
            EasyPlexMainPlayer player = open(episode);
            season(player, 1);
            tap(player, 0);
            Dialog unlock = ShadowDialog.getLatestDialog();
            unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
            SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != unlock, 5_000);
            server(1);
            assertEquals(network, PlayerPlaybackTest.url("videos/11032.mp4"), playing(player));
        }
    }

    @Test
    public void aPremiumUserPlaysTheEpisodeWithoutAnAd() throws Exception {
        // A signed-in premium account replaces PlayerStart.run() here. With the same ad settings,
        // the tap leads straight to the server list.
        AdsStart.signedIn("premium@example.com", "premium1234");
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putString("default_network_player", "Admob"));
        EasyPlexMainPlayer premium = open(PlayerStart.episode("11", 0));
        season(premium, 1);
        tap(premium, 1);
        // No unlock sheet: the episode's server list opens at once.
        server(0);
        assertEquals(PlayerPlaybackTest.url("videos/11041.mp4"), playing(premium));
    }
}
