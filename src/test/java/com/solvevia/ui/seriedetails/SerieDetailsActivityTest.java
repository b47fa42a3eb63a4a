/*
 * Opens the series page the way a card does, with media carrying only an id, and checks what the
 * page loads for that id. That covers title, season count and spinner, cast, related titles, and a
 * picked season's episodes with a row opening its sheet. It also checks that a start without the
 * card's extra closes the page with a toast.
 */
package com.solvevia.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;

/** The series page, opened as a card opens it, filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Unlike the episode tests' open, this waits only for the page's media, not its episode list,
     * so tests that need episodes wait again themselves.
     */
    public static SerieDetailsActivity open(String id) throws InterruptedException {
        AppStart.launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class)
                .putExtra("movie", new Media(id, null, null, null, null, null));
        SerieDetailsActivity page = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        SplashActivityTest.await(() -> page.media != null, 20_000);
        return page;
    }

    @Test
    public void thePageShowsTheSeriesItsSeasonsCastAndRelatedTitles() throws Exception {
        SerieDetailsActivity page = open("11");
        assertEquals("Harbor Street", page.binding.serieTitle.getText().toString());
        assertEquals("Temporadas: 2", page.binding.seasonsCount.getText().toString());
        assertEquals(2, page.binding.seasonsSpinner.getAdapter().getCount());
        assertTrue(page.castAdapter.getItemCount() > 0);
        // The related list's adapter may still be unset when the media has loaded, so it is
        // awaited before counting.
        SplashActivityTest.await(() -> page.binding.relatedRecyclerView.getAdapter() != null, 20_000);
        assertEquals(1, page.binding.relatedRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void pickingASeasonListsItsEpisodesAndARowOpensThePlaySheet() throws Exception {
        SerieDetailsActivity page = open("11");
        AppStart.await(() -> page.resultHandler.getItemCount() > 0, 20_000);
        assertEquals("Harbor Street S1E1", page.resultHandler.episodes.get(0).getName());
        page.binding.seasonsSpinner.setSelection(1);
        // Episodes for the new season arrive asynchronously; waiting on the first name avoids
        // asserting on the previous season's list.
        AppStart.await(() -> page.resultHandler.episodes.get(0).getName().contains("S2"), 20_000);
        assertEquals(2, page.resultHandler.getItemCount());
        assertEquals("Harbor Street S2E1", page.resultHandler.episodes.get(0).getName());

        android.view.View list = page.binding.episodesRecyclerView;
        // Lays the list out so that row 0 has a view holder to click.
        support.ViewTree.layOut(list, 600);
        page.binding.episodesRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The view under this id holds the episode's name on the sheet.
        assertEquals("Harbor Street S2E1", ((android.widget.TextView) sheet.findViewById(
                com.solvevia.corp.R.id.text_view_video_next_release_date)).getText().toString());
    }

    @Test
    public void aCardWithoutASeriesClosesThePage() throws Exception {
        SplashActivityTest.online();
        // Built without an intent, so there is no movie extra. With the network set online just
        // before, the page finishes and toasts the not-found message.
        SerieDetailsActivity page = Robolectric.buildActivity(SerieDetailsActivity.class).setup().get();
        assertTrue(page.isFinishing());
        assertEquals(page.getString(com.solvevia.corp.R.string.sd_not_found), ShadowToast.getTextOfLatestToast());
    }
}
