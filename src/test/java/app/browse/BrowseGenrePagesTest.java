/*
 * Opens browse pages on the stub server, picks genres from the spinner by position, and waits
 * until the adapter's titles match the expected list. Both the TV tab page and the movies page are
 * covered.
 */
package app.browse;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.solvevia.data.local.entity.Media;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ApiServerRule;
import support.AppStart;

/** The browse tab's genre pages: a pick pages that genre's titles (GenresQueryFunction / GenresLookupFunction). */
@RunWith(RobolectricTestRunner.class)
public class BrowseGenrePagesTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Names are sorted so the comparison ignores the server's order; a null current list gives an
     * empty list.
     */
    static List<String> names(GenreAdapter adapter) {
        List<String> out = new ArrayList<>();
        if (adapter.getCurrentList() != null) for (Object m : adapter.getCurrentList()) out.add(((Media) m).getName());
        out.sort(null);
        return out;
    }

    /**
     * Selects the spinner position, then polls for up to 20 seconds until the sorted names equal
     * the expected list, and returns them for the assertion.
     */
    static List<String> pick(TabFragment.Binding binding, GenreAdapter adapter, int position, List<String> expected)
            throws InterruptedException {
        binding.genresSpinner.setSelection(position);
        AppStart.await(() -> names(adapter).equals(expected), 20_000);
        return names(adapter);
    }

    @Test
    public void theGenrePageListsThePickedGenresTitlesAndReplacesThemOnTheNextPick() throws Exception {
        TabFragment page = GenresFragmentTest.openBrowsePage(TabFragment.class);
        // Six entries means the genres have loaded, so picking by position is meaningful.
        AppStart.await(() -> page.binding.genresSpinner.getCount() == 6, 20_000);
        // Comedy, then Drama (the spinner lists the server's genres in order).
        List<String> comedy = List.of("Laugh Track", "Moon Bakery", "Orbit of Glass");
        assertEquals(comedy, pick(page.binding, page.adapter, 2, comedy));
        List<String> drama = List.of("Deep Field", "Harbor Street", "Northern Lights Run", "The Quiet Harbour");
        assertEquals(drama, pick(page.binding, page.adapter, 1, drama));
        // After the second pick, the query holds the last picked genre's name, not the first one.
        assertEquals("Drama", page.viewModel.queryLiveData.getValue());
        // Titles are present, so the no-results panel is hidden.
        assertEquals(View.GONE, page.binding.noResultsLayout.getVisibility());
    }

    @Test
    public void theMoviesPageListsThePickedGenresTitles() throws Exception {
        // The splash stores no movies_tab setting: the page shows once the setting is stored.
        MoviesFragment page = GenresFragmentTest.openBrowsePage(MoviesFragment.class, settings -> settings.putInt("movies_tab", 1));
        // As on the tab page, the spinner must hold all six genres before a pick.
        AppStart.await(() -> page.binding.genresSpinner.getCount() == 6, 20_000);
        List<String> scifi = List.of("Deep Field", "Orbit of Glass");
        assertEquals(scifi, pick(page.binding, page.adapter, 3, scifi));
        List<String> animation = List.of("Moon Bakery", "Paper Dragons");
        assertEquals(animation, pick(page.binding, page.adapter, 4, animation));
        // With titles shown, the movies page's empty layout is hidden.
        assertEquals(View.GONE, page.binding.emptyLayout.getVisibility());
    }
}
