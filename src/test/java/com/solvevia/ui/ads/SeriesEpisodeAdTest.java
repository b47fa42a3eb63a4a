package com.solvevia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import series.SerieEpisodesAdapter;
import com.solvevia.ui.seriedetails.EpisodeSourcesTest;
import support.AdsStart;
import support.AppStart;
import support.ApiServerRule;

/**
 * On the series page: an episode's play button shows the interstitial of the network the
 * settings name (AdMob, Unity Ads, Vungle) to a free account, then the episode plays; a hosted link
 * is resolved into its qualities first. Premium accounts play at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesEpisodeAdTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static String url(String path) {
        return server.baseUrl().replace("api/", path);
    }

    /** The series page of Deep Field (episode rows 1201 with direct links, 1202 with a hosted one). */
    static SerieDetailsActivity openSeries() throws InterruptedException {
        return EpisodeSourcesTest.open(0);
    }

    /** Taps a row, then its play sheet's play button. */
    static void play(SerieDetailsActivity page, int row) {
        page.binding.episodesRecyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon).performClick();
    }

    static String played(SerieDetailsActivity page) {
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("link");
    }

    /** The list dialog shown last, once it is up. */
    static AlertDialog list() throws InterruptedException {
        AppStart.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void pick(AlertDialog list, int row) {
        shadowOf(list.getListView()).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAdMobInterstitialComesBeforeAnEpisodesServers() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putString("default_network", "Admob").putString("ad_unit_id_interstitial", "admob-interstitial"));
        SerieDetailsActivity page = openSeries();
        AppStart.await(() -> page.resultHandler.interstitialAd != null, 5_000);
        InterstitialAd shown = page.resultHandler.interstitialAd;

        // Episode 1 has two servers: after the ad the user picks the second.
        play(page, 0);
        AlertDialog servers = list();
        assertEquals(2, servers.getListView().getAdapter().getCount());
        pick(servers, 1);
        assertEquals(url("videos/12012.mp4"), played(page));
        // Closed, the shown ad is dropped and the next one loaded.
        assertNotNull(page.resultHandler.interstitialAd);
        assertNotSame(shown, page.resultHandler.interstitialAd);

        // Episode 2's first server is a host page listing three qualities: the user picks one.
        play(page, 1);
        pick(list(), 0);
        AlertDialog qualities = list();
        assertEquals(3, qualities.getListView().getAdapter().getCount());
        assertEquals("720p", qualities.getListView().getAdapter().getItem(1).toString());
        pick(qualities, 1);
        assertEquals(url("videos/12021-720.mp4"), played(page));
        assertEquals(1, SerieEpisodesAdapter.ViewHolder.lastPosition);
    }

    @Test
    public void aNetworkWithoutItsAdIdPlaysTheEpisodeWithoutAnAd() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putString("default_network", "UnityAds").putString("unity_interstitial_placement_id", ""));
        SerieDetailsActivity page = openSeries();
        play(page, 0);
        assertEquals(url("videos/12011.mp4"), played(page));
    }

    @Test
    public void unityAdsPlaysTheEpisodeWhenItsInterstitialOrRewardedAdEnds() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putString("default_network", "UnityAds")
                .putString("unity_interstitial_placement_id", "unity-interstitial")
                .putString("unity_reward_placement_id", "unity-rewarded"));
        SerieDetailsActivity page = openSeries();
        play(page, 0);
        assertNull(shadowOf(page).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url("videos/12011.mp4"), played(page));
        // After the interstitial, a hosted first link is resolved and its qualities offered.
        play(page, 1);
        AlertDialog qualities = list();
        assertEquals(3, qualities.getListView().getAdapter().getCount());
        pick(qualities, 2);
        assertEquals(url("videos/12021-480.mp4"), played(page));

        // With watch-ads-to-unlock on, the rewarded ad leads to the row's server list.
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1));
        SerieEpisodesAdapter.ViewHolder.lastPosition = -1;
        play(page, 1);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(2, list().getListView().getAdapter().getCount());
        assertEquals(1, SerieEpisodesAdapter.ViewHolder.lastPosition);
    }

    @Test
    public void vunglePlaysTheEpisodeWhenItsAdEnds() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putString("default_network", "Vungle").putString("appnext_placementid", "vungle-placement"));
        SerieDetailsActivity page = openSeries();
        play(page, 0);
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        pick(list(), 0);
        assertEquals(url("videos/12011.mp4"), played(page));
    }

    @Test
    public void aPremiumAccountSeesNoAdBeforeAnEpisode() throws Exception {
        AdsStart.signedIn("premium@example.com", "premium1234");
        AdsStart.settings(e -> e.putString("default_network", "Admob").putString("ad_unit_id_interstitial", "admob-interstitial"));
        SerieDetailsActivity page = openSeries();
        play(page, 0);
        assertEquals(url("videos/12011.mp4"), played(page));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.resultHandler.interstitialAd);
    }
}
