/*
 * Drives the live TV screen against the shared test API server under Robolectric. It opens home,
 * switches the bottom navigation to live, waits for the genre spinner to fill, picks a genre and
 * checks the channel grid. It then fires the swipe-refresh listener by hand and checks that the
 * indicator stops while the list stays. Each step waits through the splash test's polling helper,
 * so it goes on only once the asynchronously loaded data has arrived or the timeout has passed.
 */
package app.streaming2;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
import app.ui.home.HomeFragmentTest;
import support.ApiServerRule;

/** Live TV: the channels of the picked genre in a 2-column grid. */
@RunWith(RobolectricTestRunner.class)
public class StreamingFragmentTest {
    /**
     * A class rule, so one API server serves every test in the class and is running before the
     * fragment asks for data.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Returns an empty list while the adapter has no current list, so the polling waits can call
     * it before any data arrives.
     */
    static List<String> names(StreamingTwoLinesAdapter adapter) {
        List<String> out = new ArrayList<>();
        if (adapter.getCurrentList() != null) for (Object m : adapter.getCurrentList()) out.add(((Media) m).getName());
        return out;
    }

    @Test
    public void pickingAGenreListsItsChannels() throws Exception {
        BaseActivity base = (BaseActivity) HomeFragmentTest.openHome().requireActivity();
        base.binding.navigation.setSelectedItemId(R.id.navigation_live);
        // The condition never holds, so this only lets the main looper run for the full 300 ms and
        // the fragment transaction settle before the container is read.
        SplashActivityTest.await(() -> false, 300);
        StreamingFragment live = (StreamingFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Six genres are expected once loading is done, which makes index 5 below the last entry.
        SplashActivityTest.await(() -> live.binding.genresSpinner.getCount() == 6, 20_000);

        live.binding.genresSpinner.setSelection(5);
        // Picking a genre reloads the channels asynchronously, and twelve is the expected count
        // for that genre.
        SplashActivityTest.await(() -> names(live.adapter).size() == 12, 20_000);
        assertEquals("Documentary", live.binding.selectedGenre.getText().toString());
        assertEquals(List.of("City News 24", "Nature Hour", "Coastal Weather"), names(live.adapter).subList(0, 3));
        assertEquals(2, ((GridLayoutManager) live.binding.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, live.binding.emptyText.getVisibility());

        // Pull to refresh (the layout's listener, as a pull calls it): the content shows, the spinner stops after 2 s.
        live.binding.swipeContainer.setRefreshing(true);
        // The private listener is read by reflection because setRefreshing(true) alone does not
        // call onRefresh. Calling it directly behaves as a user's pull would.
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(live.binding.swipeContainer)).onRefresh();
        assertEquals(View.VISIBLE, live.binding.contentLayout.getVisibility());
        // Advances the paused main looper by two seconds so that a delayed stop of the refresh
        // indicator has run before the check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(false, live.binding.swipeContainer.isRefreshing());
        assertEquals(12, names(live.adapter).size());
    }
}
