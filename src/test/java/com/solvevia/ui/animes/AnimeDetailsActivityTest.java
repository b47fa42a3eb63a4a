/*
 * Drives the anime details activity against the test API server and checks what the page shows
 * once its data has loaded. The shared open helper builds the activity from a Media extra that
 * carries only an id, then polls until the episodes adapter has rows, so every test reads the page
 * only after the network answers have arrived. The resume test saves positions through the API
 * client and blocks on each save before opening the page, so the rows are bound only after the
 * server already holds both positions.
 */
package com.solvevia.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import app.ui.AnimeEpisodesAdapter;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ApiServerRule;
import support.AppStart;
import utils.AppUtils;

/** The anime page and its season's episodes with resume bars, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {
    /**
     * As a JUnit class rule, the server wraps the whole class rather than each test, so all tests
     * in this class share one server.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Other anime tests reuse this helper, so a change to its wait condition changes when all of
     * them start reading the page.
     */
    public static AnimeDetailsActivity open(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class)
                .putExtra("movie", new Media(id, null, null, null, null, null));
        AnimeDetailsActivity page = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        // The null check comes first because the adapter is assigned only after loading; 20 000 ms
        // is the longest the poll may run.
        AppStart.await(() -> page.episodesAdapter != null && page.episodesAdapter.getItemCount() > 0, 20_000);
        return page;
    }


    @Test
    public void thePageShowsTheAnimeAndItsSeasonsEpisodes() throws Exception {
        AppStart.launch();
        AnimeDetailsActivity page = open("21");
        assertEquals("Paper Dragons", page.binding.titleText.getText().toString());
        assertEquals("Temporadas: 1", page.binding.durationText.getText().toString());
        assertEquals("Action", page.binding.genreText.getText().toString());
        assertEquals(2, page.episodesAdapter.getItemCount());
        assertEquals(View.VISIBLE, page.binding.scrollContainer.getVisibility());
        assertTrue(page.castAdapter.getItemCount() > 0);
        // The licence check of the page: verified is never set, so the page closes its task.
        assertTrue(page.isFinishing());
    }

    @Test
    public void anEpisodeWatchedOnThisDeviceShowsItsResumeBar() throws Exception {
        AppStart.launch();
        AppStart.signIn();
        // Half of episode 2101 was watched on this device, episode 2102 on another one.
        api.ApiService api = app.network.ApiClient.createService(api.ApiService.class);
        String device = AppUtils.getDeviceId(RuntimeEnvironment.getApplication());
        api.saveResume("2101", "token-demo-1", 0, 0, 600, 1200, device).source.blockingFirst();
        // The same 600 of 1200 is saved for a different device id, so the hidden bar on the second
        // row shows that resume is kept per device.
        api.saveResume("2102", "token-demo-1", 0, 0, 600, 1200, "other-device").source.blockingFirst();

        AnimeDetailsActivity page = open("21");
        // Only laid-out rows have view holders; without this call both lookups below would return
        // null.
        support.ViewTree.layOut(page.binding.recyclerViewEpisodes, 600);
        AnimeEpisodesAdapter.DetailsViewHolder row0 = (AnimeEpisodesAdapter.DetailsViewHolder)
                page.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
        AnimeEpisodesAdapter.DetailsViewHolder row1 = (AnimeEpisodesAdapter.DetailsViewHolder)
                page.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(1);
        // The bar is turned on after its own fetch, so it is polled rather than read at once; 600
        // / 1200 gives the 50 checked next.
        AppStart.await(() -> row0.binding.resumeProgressBar.getVisibility() == View.VISIBLE, 20_000);
        assertEquals(50, row0.binding.resumeProgressBar.getProgress());
        assertEquals(View.GONE, row1.binding.resumeProgressBar.getVisibility());
    }
}
