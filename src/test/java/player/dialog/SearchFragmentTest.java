package player.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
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

/** Searching titles (job B9): suggestions first, then the results 700 ms after typing stops; a query with no match says so. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static List<String> names(ListItemPresenter adapter) {
        List<String> out = new ArrayList<>();
        if (adapter.items != null) for (Media m : adapter.items) out.add(m.getName());
        return out;
    }

    /** From the home toolbar's search. */
    public static SearchFragment openSearch() throws InterruptedException {
        HomeFragment home = HomeFragmentTest.openHome();
        home.binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.home_search, 0);
        SplashActivityTest.await(() -> false, 300);
        Fragment shown = home.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (SearchFragment) shown;
    }

    @Test
    public void typingSearchesAfterAPauseAndShowsTheResults() throws Exception {
        SearchFragment search = openSearch();
        SplashActivityTest.await(() -> search.searchAdapter.getItemCount() > 0, 20_000);
        assertEquals(6, search.searchAdapter.getItemCount());

        search.binding.etSearch.setText("harb");
        SplashActivityTest.await(() -> search.binding.rvSearch.getVisibility() == View.VISIBLE, 20_000);
        assertEquals(List.of("The Quiet Harbour", "Harbor Street"), names(search.searchAdapter));
        assertEquals("2 results found", search.binding.titlesText.getText().toString());

        search.binding.etSearch.setText("zzz");
        SplashActivityTest.await(() -> search.binding.noResultsLayout.getVisibility() == View.VISIBLE, 20_000);
        assertEquals(View.GONE, search.binding.rvSearch.getVisibility());
    }
}
