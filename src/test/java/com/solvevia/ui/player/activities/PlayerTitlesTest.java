package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import app.ads.MediaAdapter;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import java.util.ArrayList;
import java.util.List;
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
 * The titles to watch next inside the player: a movie lists the titles of its genre under the video; a
 * tapped one is looked up and plays there - after an interstitial (AdClickListener 5) for a free user when ads
 * unlock titles, refused to a free user when premium-only, straight on for a premium user.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTitlesTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** Orbit of Glass, a free movie whose last genre is Comedy (with a premium-only title), as its page opens it. */
    static Intent movie() throws InterruptedException {
        return PlayerStart.movie("4");
    }

    static EasyPlexMainPlayer open(Intent movie) throws InterruptedException {
        return listed(PlayerEpisodesTest.open(movie));
    }

    /** The player with its genre's titles listed. */
    static EasyPlexMainPlayer listed(EasyPlexMainPlayer player) throws InterruptedException {
        AppStart.await(() -> player.playbackHelper != null && player.playbackHelper.getItemCount() > 0, 10_000);
        return player;
    }

    static List<String> titles(EasyPlexMainPlayer player) {
        List<String> names = new ArrayList<>();
        for (Object item : player.playbackHelper.getCurrentList()) names.add(((Media) item).getTitle());
        return names;
    }

    /** Taps a title and waits for its lookup's answer (a dialog). */
    static Dialog tap(EasyPlexMainPlayer player, int row) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        View list = player.binding.recyclerViewMovies;
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 600);
        ((MediaAdapter.MediaViewHolder) player.binding.recyclerViewMovies.findViewHolderForAdapterPosition(row))
                .binding.rootLayout.performClick();
        AppStart.await(() -> ShadowDialog.getLatestDialog() != before, 10_000);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a server of the title's server list (setting: the user picks the server). */
    static void server(Dialog dialog, int which) {
        androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) dialog;
        assertEquals(2, servers.getListView().getAdapter().getCount());
        servers.getListView().performItemClick(null, which, which);
    }

    @Test
    public void aTitleOfTheListPlaysInThePlayer() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = open(movie());
        assertEquals(View.VISIBLE, player.binding.moviesLayout.getVisibility());
        assertEquals(List.of("Laugh Track", "Orbit of Glass", "Moon Bakery"), titles(player));

        // A premium-only title is refused to a free user.
        assertEquals("This content is for premium members only.", PlayerEpisodesTest.message(tap(player, 0)));
        assertEquals(PlayerPlaybackTest.url("videos/41.mp4"), PlayerEpisodesTest.playing(player));

        server(tap(player, 2), 1);
        assertEquals(PlayerPlaybackTest.url("videos/222.mp4"), PlayerEpisodesTest.playing(player));
        assertEquals("Moon Bakery", ((app.player.PlayerController) player.getController()).h0());
    }

    @Test
    public void aMovieOpenedFromItsPageListsItsGenresTitles() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = listed(PlayerEpisodesTest.open(PlayerStart.movie("2")));
        // Its genre is Drama.
        assertEquals(View.VISIBLE, player.binding.moviesLayout.getVisibility());
        assertEquals(List.of("Northern Lights Run", "The Quiet Harbour", "Harbor Street", "Deep Field"), titles(player));
    }

    @Test
    public void aFreeUserWatchesAnInterstitialBeforeTheTitle() throws Exception {
        PlayerStart.run();
        // Taken before the ad settings, which the movie page would show an ad for first.
        Intent movie = movie();
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putString("default_network_player", "Admob")
                .putString("ad_unit_id_interstitial", "admob-interstitial"));
        EasyPlexMainPlayer player = open(movie);
        Dialog unlock = tap(player, 2);
        assertNotNull(unlock.findViewById(R.id.text_view_go_pro));
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        AppStart.await(() -> ShadowDialog.getLatestDialog() != unlock, 5_000);
        server(ShadowDialog.getLatestDialog(), 0);
        assertEquals(PlayerPlaybackTest.url("videos/221.mp4"), PlayerEpisodesTest.playing(player));
    }

    @Test
    public void eachNetworksInterstitialPlaysTheTitleAfterIt() throws Exception {
        PlayerStart.run();
        Intent movie = movie();
        for (String network : new String[] {"Facebook", "AppNext", "StartApp", "Vungle", "Ironsource", "UnityAds", "Applovin"}) {
            AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putString("default_network", network)
                    .putString("default_network_player", network).putString("startapp_id", "startapp-app")
                    .putString("ironsource_app_key", "ironsource-app")
                    .putString("unity_interstitial_placement_id", "unity-interstitial").putString("appnext_placementid", "ads-placement"));
            EasyPlexMainPlayer player = open(movie);
            Dialog unlock = tap(player, 2);
            unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
            AppStart.await(() -> ShadowDialog.getLatestDialog() != unlock, 5_000);
            server(ShadowDialog.getLatestDialog(), 1);
            assertEquals(network, PlayerPlaybackTest.url("videos/222.mp4"), PlayerEpisodesTest.playing(player));
        }
    }

    @Test
    public void aPremiumUserPlaysPremiumTitlesWithoutAnAd() throws Exception {
        AdsStart.signedIn("premium@example.com", "premium1234");
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putString("default_network_player", "Admob"));
        // Opened from its page: Laugh Track, whose genre is Comedy.
        EasyPlexMainPlayer player = listed(PlayerEpisodesTest.open(PlayerStart.movie("3")));
        server(tap(player, 0), 1);
        assertEquals(PlayerPlaybackTest.url("videos/32.mp4"), PlayerEpisodesTest.playing(player));
        assertTrue(player.player.getPlayWhenReady());
    }
}
