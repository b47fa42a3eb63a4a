package com.solvevia.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.AdsStart;
import support.AppStart;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * On the series page: an episode whose link is a video host's page offers the host's
 * qualities; the picked one plays in the app, or, with the player chooser on, in the player the user
 * taps (VLC or the app's). Deep Field's season 2 episode 1 has one hosted link, season 1 episode 2
 * a hosted server beside a plain one.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeSourcesTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static String url(String path) {
        return server.baseUrl().replace("api/", path);
    }

    public static SerieDetailsActivity open(int season) throws InterruptedException {
        SerieDetailsActivity page = EpisodePlaybackTest.open("12");
        page.binding.seasonsSpinner.setSelection(season);
        AppStart.await(() -> page.resultHandler.episodes.get(0).getName().endsWith("S" + (season + 1) + "E1"), 20_000);
        View list = page.binding.episodesRecyclerView;
        support.ViewTree.layOut(list, 1200);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(page).getNextStartedActivity() != null) {
            // Screens started before the page (the splash's) are not looked at here.
        }
        return page;
    }

    /** Plays a row from its sheet and, once the host's qualities are listed, picks one. */
    static void playQuality(SerieDetailsActivity page, int row, int server, int quality) throws InterruptedException {
        page.binding.episodesRecyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon).performClick();
        if (server >= 0) {
            pick(list(), server);
        }
        AlertDialog qualities = list();
        assertEquals(3, qualities.getListView().getAdapter().getCount());
        pick(qualities, quality);
    }

    static AlertDialog list() throws InterruptedException {
        AppStart.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void pick(AlertDialog list, int row) {
        shadowOf(list.getListView()).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(SerieDetailsActivity page) {
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void aHostedEpisodeOffersItsQualitiesAndThePickedOnePlays() throws Exception {
        PlayerStart.launch();
        SerieDetailsActivity page = open(1);
        playQuality(page, 0, -1, 0);
        Intent player = started(page);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(url("videos/12031-1080.mp4"), player.getStringExtra("link"));
    }

    @Test
    public void withThePlayerChooserOnThePickedQualityOpensInThePlayerTapped() throws Exception {
        PlayerStart.launch();
        AdsStart.settings(e -> e.putInt("vlc", 1));
        SerieDetailsActivity page = open(1);

        playQuality(page, 0, -1, 1);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.vlc).performClick();
        Intent vlc = started(page);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(url("videos/12031-720.mp4"), vlc.getDataString());

        playQuality(page, 0, -1, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(url("videos/12031-480.mp4"), started(page).getStringExtra("link"));

        // A hosted server picked from an episode's server list goes the same way.
        SerieDetailsActivity first = open(0);
        playQuality(first, 1, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        assertEquals(url("videos/12021-1080.mp4"), started(first).getDataString());
        playQuality(first, 1, 0, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(url("videos/12021-720.mp4"), started(first).getStringExtra("link"));
    }
}
