/*
 * Opens each "see all" dialog of the home feed and reads the names in its grid from the adapter's
 * current paged list rather than from laid-out rows, so items off screen count too. open() taps
 * the button, takes the latest shown dialog and waits until its list has rows. The paging tests
 * then scroll to the last loaded row and wait for the next page to arrive.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;

/** "See all" on a home row opens the category in a full-screen dialog: a 3-column grid paged from the server, with a close button. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        // The grids use two adapter types: the items adapter is read through its own
        // getCurrentList, and any other adapter is cast to a PagedListAdapter.
        PagedList<?> list = adapter instanceof adapters.ItemsAdapter ? ((adapters.ItemsAdapter) adapter).getCurrentList()
                : ((androidx.paging.PagedListAdapter<?, ?>) adapter).getCurrentList();
        for (Object item : list) {
            // Caster rows hold Cast objects and all other rows hold Media, and each is reduced to
            // its name.
            out.add(item instanceof Cast ? ((Cast) item).getName() : ((Media) item).getName());
        }
        return out;
    }

    /** Taps a "see all" and returns the dialog once its list has rows. */
    static Dialog open(HomeFragment home, int button) throws InterruptedException {
        home.requireView().findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv_movies_genres);
        // A freshly opened dialog has no adapter or no rows until the server answers, so the wait
        // checks both, and the 20-second bound covers the round trip.
        SplashActivityTest.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 20_000);
        return dialog;
    }

    @Test
    public void eachSeeAllOpensItsCategoryInAGridDialog() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();

        Dialog series = open(home, R.id.see_all_series);
        assertEquals("Latest Series", ((TextView) series.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView grid = series.findViewById(R.id.rv_movies_genres);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(List.of("Deep Field", "Harbor Street"), names(grid));
        series.findViewById(R.id.bt_close).performClick();
        assertFalse(series.isShowing());

        Dialog animeEpisodes = open(home, R.id.see_all_anime_episodes);
        assertEquals("Paper Dragons S1E1", names(animeEpisodes.findViewById(R.id.rv_movies_genres)).get(0));

        Dialog trending = open(home, R.id.see_all_trending);
        assertEquals("Trending Now", ((TextView) trending.findViewById(R.id.movietitle)).getText().toString());
        // The count is awaited rather than read at once, because rows can still be arriving after
        // open() has seen the first ones.
        SplashActivityTest.await(() -> names(trending.findViewById(R.id.rv_movies_genres)).size() == 8, 20_000);
        assertEquals(8, names(trending.findViewById(R.id.rv_movies_genres)).size());
    }

    /** Paging: the casters dialog loads its 15 casters page after page (12 a page) as the grid nears the end. */
    @Test
    public void theCastersDialogLoadsPageAfterPage() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        Dialog casters = open(home, R.id.see_all_casts);
        RecyclerView grid = casters.findViewById(R.id.rv_movies_genres);
        assertEquals(12, home.castersViewModel.pagingConfig.pageSize);
        // With 12 a page, the first load holds rows 0 to 11. Scrolling to row 11 nears the end,
        // which asks for the second page and its 3 remaining casters, giving 15 with the last at
        // index 14.
        grid.scrollToPosition(names(grid).size() - 1);
        SplashActivityTest.await(() -> names(grid).size() == 15, 20_000);
        assertEquals(15, names(grid).size());
        assertEquals("Kaori Tanaka", names(grid).get(14));
    }

    /** Paging: the live TV dialog pages the "streaming" category, 12 a page, loading the 13th channel as the grid nears the end. */
    @Test
    public void theLiveTvDialogLoadsPageAfterPage() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        Dialog live = open(home, R.id.see_all_streaming);
        RecyclerView grid = live.findViewById(R.id.rv_movies_genres);
        assertEquals(12, home.streamingGenresViewModel.pagingConfig.pageSize);
        // The same arithmetic applies here: 12 channels on the first page and one more on the
        // second, so 13 in all, with the new one at index 12.
        grid.scrollToPosition(names(grid).size() - 1);
        SplashActivityTest.await(() -> names(grid).size() == 13, 20_000);
        assertEquals("Night Jazz", names(grid).get(12));
    }
}
