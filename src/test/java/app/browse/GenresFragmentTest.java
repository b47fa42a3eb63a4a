/*
 * Walks from home to a browse page and checks the genres grid: its three columns, the first
 * genre's titles, the order for each sort option, and that tapping a poster opens a series screen.
 * openBrowsePage and titles are shared with other browse tests. openBrowsePage selects the browse
 * navigation item, finds the pager page of the requested class, selects its tab and returns that
 * page.
 */
package app.browse;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import support.ApiServerRule;

/** The browse tab's genres page: a 3-column poster grid of all titles, sorted by the picked option, or one genre's titles. */
@RunWith(RobolectricTestRunner.class)
public class GenresFragmentTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Keeps the adapter's order, unlike the sorted lists other tests build, because order is what
     * this test checks; a null list gives an empty one.
     */
    static List<String> titles(GenreAdapter adapter) {
        List<String> out = new ArrayList<>();
        if (adapter.getCurrentList() != null) for (Object m : adapter.getCurrentList()) out.add(((Media) m).getName());
        return out;
    }

    /** Opens the browse tab from the home screen and returns its page of the given class once shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openBrowsePage(Class<T> page) throws InterruptedException {
        // Passes an empty settings consumer, so no preference is written before home opens.
        return openBrowsePage(page, settings -> { });
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openBrowsePage(Class<T> page,
            java.util.function.Consumer<android.content.SharedPreferences.Editor> settings) throws InterruptedException {
        HomeFragment home = HomeFragmentTest.openHome(settings);
        BaseActivity base = (BaseActivity) home.requireActivity();
        base.binding.navigation.setSelectedItemId(R.id.navigation_browse);
        // The condition never holds, so this waits 300 ms for the navigation change to take
        // effect.
        SplashActivityTest.await(() -> false, 300);
        BrowseFragment browse = (BrowseFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Pages are found by class rather than by position, so callers name the page they want.
        List<Fragment> pages = ((SectionsPagerAdapter) browse.binding.viewPager.getAdapter()).fragments;
        for (int i = 0; i < pages.size(); i++) {
            if (page.isInstance(pages.get(i))) {
                // The user taps the page's tab.
                browse.binding.tabLayout.getTabAt(i).select();
                SplashActivityTest.await(() -> false, 300);
                return (T) pages.get(i);
            }
        }
        // Reached only when no pager page is an instance of the requested class.
        throw new AssertionError("no " + page.getSimpleName() + " in the browse pager");
    }

    /**
     * Waits until the list differs from the one before and is not empty, so a stale or briefly
     * cleared list is not taken as the new order.
     */
    List<String> sortedBy(GenresFragment genres, int option, List<String> before) throws InterruptedException {
        genres.binding.spinnerGenres.setSelection(option);
        SplashActivityTest.await(() -> !titles(genres.adapter).equals(before) && titles(genres.adapter).size() > 0, 20_000);
        return titles(genres.adapter);
    }

    @Test
    public void eachSortOptionListsTheTitlesInItsOrder() throws Exception {
        GenresFragment genres = openBrowsePage(GenresFragment.class);
        // The genres arrive and the first one (Action) is picked: its titles fill the grid.
        SplashActivityTest.await(() -> titles(genres.adapter).contains("Sports Live"), 20_000);
        assertEquals(3, ((GridLayoutManager) genres.binding.recyclerView.getLayoutManager()).getSpanCount());
        // noResults shows the label of the current pick, here the genre name.
        assertEquals("Action", genres.binding.noResults.getText().toString());
        List<String> all = titles(genres.adapter);
        assertEquals(List.of("Northern Lights Run", "Orbit of Glass", "Paper Dragons", "Sports Live"), all);

        List<String> latest = sortedBy(genres, 1, all);
        assertEquals("Latest Added", genres.binding.noResults.getText().toString());
        List<String> byRating = sortedBy(genres, 2, latest);
        List<String> byViews = sortedBy(genres, 4, byRating);
        // Each sort lists all eight titles, while the single genre above gave four.
        assertEquals(8, latest.size());
        assertEquals(8, byViews.size());
        assertEquals(List.of("Orbit of Glass", "Deep Field", "Harbor Street"), List.of(latest.get(0), byRating.get(0), byViews.get(0)));

        // A poster opens its title's screen.
        SplashActivityTest.await(() -> genres.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 5_000);
        // Clears earlier started activities, so the next one read is the one the poster started.
        org.robolectric.Shadows.shadowOf(genres.requireActivity()).clearNextStartedActivities();
        ((GenreAdapter.GenreViewHolder) genres.binding.recyclerView.findViewHolderForAdapterPosition(0)).rootLayout.performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(genres.requireActivity()).getNextStartedActivity();
        // The first poster after the views sort opens the series details screen.
        assertEquals(com.solvevia.ui.seriedetails.SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
    }
}
