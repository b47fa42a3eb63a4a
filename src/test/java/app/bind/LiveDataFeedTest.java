/*
 * Robolectric tests that open screens against the stub API server and check that view-model
 * answers land in their widgets. Genres fill the browse spinner, a known anime fills its detail
 * title, and an unknown id leaves the page empty while a 404 is logged.
 */
package app.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import app.browse.GenresFragmentTest;
import app.browse.TabFragment;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.animes.AnimeDetailsActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ApiServerRule;
import support.AppStart;

/** The view models' answers reach their screens through the app/bind consumers. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataFeedTest {
    /**
     * A class rule, so one stub server serves every test in the class.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void answersFillTheBrowseSpinnerAndTheAnimePage() throws Exception {
        // The browse page's genres arrive through ListPostConsumer (default kind: GenresByID).
        TabFragment page = GenresFragmentTest.openBrowsePage(TabFragment.class);
        // The genres load asynchronously, so this polls for up to 20 seconds until a value is
        // posted.
        AppStart.await(() -> page.viewModel.genres.getValue() != null, 20_000);
        List<String> names = new ArrayList<>();
        for (Genre g : page.viewModel.genres.getValue().getGenres()) names.add(g.getName());
        // The spinner holds one entry per genre in the answer.
        assertEquals(names.size(), page.binding.genresSpinner.getAdapter().getCount());
        assertEquals(true, names.size() > 1 && names.contains("Action"));
        // The anime arrives through PostValueConsumer kind 3 (Media).
        AnimeDetailsActivity anime = AnimeDetailsActivityTest.open("21");
        assertEquals("Paper Dragons", anime.binding.titleText.getText().toString());
    }

    @Test
    public void anUnknownAnimeGoesToTheErrorConsumerAndThePageStaysEmpty() throws Exception {
        AppStart.launch();
        // A Media with only id 9999 set, an id the server has no anime for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class)
                .putExtra("movie", new Media("9999", null, null, null, null, null));
        AnimeDetailsActivity page = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        // The condition never holds, so this just waits 1.5 seconds for the failing request to
        // finish.
        AppStart.await(() -> false, 1_500);
        // No value was posted to the LiveData, so the title stays at its empty default.
        assertNull(page.animeViewModel.animeLiveData.getValue());
        assertEquals("", page.binding.titleText.getText().toString());
        // AnimeViewModel.handleError logged the failed request.
        boolean logged = false;
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("EasyPlex")) {
            // Any matching log line sets logged, and |= keeps it true once set.
            logged |= item.msg.startsWith("In onError()") && item.msg.contains("404");
        }
        assertEquals(true, logged);
    }
}
