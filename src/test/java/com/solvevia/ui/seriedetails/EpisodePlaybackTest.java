/*
 * Drives a series page's episode list through to the player. open builds the page from a card
 * whose media carries only an id, then waits until at least two episodes are listed. play clicks a
 * row, presses the enabled play button on the sheet that opens, and returns the intent that was
 * started. Two rows yield two different stream links, and the player opened with the second row's
 * intent loads that link.
 */
package com.solvevia.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;
import support.PlayerStart;

/** Playing an episode from the series page: a row opens its play sheet, play hands its stream to the player. */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlaybackTest {
    /**
     * A static class rule, so one API server serves every test in the class.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Derives a media address by replacing the api/ segment of the server's base with the path.
     * For example, a base ending api/ plus videos/11021.mp4 gives the same host ending
     * videos/11021.mp4; every occurrence of api/ is replaced.
     */
    static String url(String path) {
        return server.baseUrl().replace("api/", path);
    }

    /** The series page as its card opens it, with the first season's episodes listed. */
    public static SerieDetailsActivity open(String id) throws InterruptedException {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class)
                .putExtra("movie", new Media(id, null, null, null, null, null));
        SerieDetailsActivity page = Robolectric.buildActivity(SerieDetailsActivity.class, card).setup().get();
        // More than one item is needed because the test plays rows 0 and 1. The wait gives up
        // silently after 20 seconds, leaving later steps to fail.
        SplashActivityTest.await(() -> page.resultHandler != null && page.resultHandler.getItemCount() > 1, 20_000);
        return page;
    }

    public static Intent play(SerieDetailsActivity page, int row) {
        View list = page.binding.episodesRecyclerView;
        // Without a layout the RecyclerView has no view holders, findViewHolderForAdapterPosition
        // returns null, and the click below would throw.
        support.ViewTree.layOut(list, 1200);
        page.binding.episodesRecyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.PlayButtonIcon).isEnabled());
        sheet.findViewById(R.id.PlayButtonIcon).performClick();
        // Pops the oldest started intent, or null if the sheet started nothing.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void anEpisodePlaysFromTheSeriesPage() throws Exception {
        PlayerStart.launch();
        SerieDetailsActivity page = open("11");

        Intent second = play(page, 1);
        assertEquals(EasyPlexMainPlayer.class.getName(), second.getComponent().getClassName());
        assertEquals(url("videos/11021.mp4"), second.getStringExtra("link"));
        assertEquals(url("videos/11011.mp4"), play(page, 0).getStringExtra("link"));

        // The player (its stored-key check kept: it closes; its own start goes on) plays the episode's stream.
        EasyPlexMainPlayer player = support.PlayerStart.open(second).get();
        assertEquals(url("videos/11021.mp4"), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
