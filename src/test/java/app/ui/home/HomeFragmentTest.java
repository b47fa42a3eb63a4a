package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.corp.R;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.ApiServerRule;

/** The home feed: the main screen's first tab fills its rows from the server's home and networks answers. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** The text of one view of each laid-out row of a list. */
    static List<String> texts(View root, int list, int text) {
        RecyclerView rv = root.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(String.valueOf(((TextView) rv.getChildAt(i).findViewById(text)).getText()));
        }
        return out;
    }

    /** The text of one view of the row at a position, scrolled into view first. */
    static String textAt(View root, int list, int position, int text) {
        RecyclerView rv = root.findViewById(list);
        rv.scrollToPosition(position);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return String.valueOf(((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(text)).getText());
    }

    /** From the app's start: the splash caches the server's settings and opens the main screen on its home tab. */
    public static HomeFragment openHome() throws InterruptedException {
        return openHome(preferences -> { });
    }

    /** The same, with the stored settings changed after the splash (as a changed server setting would be). */
    public static HomeFragment openHome(java.util.function.Consumer<android.content.SharedPreferences.Editor> settings)
            throws InterruptedException {
        SplashActivityTest.online();
        com.solvevia.ui.splash.SplashActivity splash =
                Robolectric.buildActivity(com.solvevia.ui.splash.SplashActivity.class).setup().get();
        SplashActivityTest.await(() -> splash.settingsViewModel.accountLiveData.getValue() != null
                && splash.settingsViewModel.userLiveData.getValue() != null, 20_000);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        android.content.SharedPreferences.Editor editor =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(splash).edit();
        settings.accept(editor);
        editor.commit();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SplashActivityTest.await(() -> home.homeViewModel.homeLiveData.getValue() != null
                && home.networkAdapter.getItemCount() > 0, 20_000);
        return home;
    }

    @Test
    public void theRowsAreFilledFromTheHomeAnswer() throws Exception {
        HomeFragment home = openHome();
        View root = home.requireView();
        assertEquals(View.GONE, home.binding.progressBar.getVisibility());
        assertEquals(List.of("Harbor Street", "Deep Field"), texts(root, R.id.rv_series, R.id.row_title));
        assertEquals("Harbor Street S1E2", texts(root, R.id.rv_latest_episodes, R.id.row_title).get(0));
        assertEquals("Paper Dragons S1E2", texts(root, R.id.rv_anime_episodes, R.id.row_title).get(0));
        assertEquals(List.of("North Channel", "Harbour TV", "Lantern Kids"),
                texts(root, R.id.rv_networks, R.id.row_title).subList(0, 3));
        assertEquals(15, home.castAdapter.getItemCount());
        assertEquals(13, home.showStreamingAdapter.getItemCount());
        assertEquals(View.VISIBLE, home.binding.streamingSection.getVisibility());
        assertEquals(8, home.mediaGridAdapter.getItemCount());
        assertTrue(home.mediaAdapter.getItemCount() > 1);
        // An upcoming title whose date is not yyyy-MM-dd keeps no "Coming" label.
        assertEquals("Coming 2027.03.01", textAt(root, R.id.rv_upcoming, 0, R.id.releaseDate));
        assertEquals("", textAt(root, R.id.rv_upcoming, 2, R.id.releaseDate));
    }

    @Test
    public void continueWatchingListsThePlayedTitlesNewestFirst() throws Exception {
        HomeFragment home = openHome();
        // Recorded as the player does when a title plays (the database outlives a test: emptied first).
        Thread played = new Thread(() -> {
            home.apiClient.historyDao.clearHistory();
            home.apiClient.historyDao.insert(new com.solvevia.data.local.entity.History("1", "1001", null, "Northern Lights Run", null, null));
            home.apiClient.historyDao.insert(new com.solvevia.data.local.entity.History("2", "1002", null, "The Quiet Harbour", null, null));
        });
        played.start();
        played.join();
        SplashActivityTest.await(() -> home.itemsAdapter.getItemCount() == 2, 20_000);
        assertEquals(View.VISIBLE, home.binding.itemsSection.getVisibility());
        assertEquals(List.of("The Quiet Harbour", "Northern Lights Run"), texts(root(home), R.id.items_recycler_view, R.id.history_title));
        // The drawer's "Clear history" asks first: closing the question keeps the history.
        root(home).findViewById(R.id.nav_clear_history).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        SplashActivityTest.await(() -> false, 500);
        assertEquals(2, home.itemsAdapter.getItemCount());
        root(home).findViewById(R.id.nav_clear_history).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertEquals(home.getString(R.string.history_cleared), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        SplashActivityTest.await(() -> home.itemsAdapter.getItemCount() == 0, 20_000);
        assertEquals(View.GONE, home.binding.itemsSection.getVisibility());
    }

    @Test
    public void aScrollOnTheSearchScreenOpenedFromHomeKeepsTheAppRunning() throws Exception {
        HomeFragment home = openHome();
        home.binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.home_search, 0);
        SplashActivityTest.await(() -> home.binding == null, 5_000);
        assertTrue(home.binding == null);
        // The next frame after a scroll on the search screen tells the window's scroll listeners.
        android.view.ViewTreeObserver window = home.requireActivity().getWindow().getDecorView().getViewTreeObserver();
        java.lang.reflect.Method frame = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        frame.setAccessible(true);
        frame.invoke(window);
    }

    static View root(HomeFragment home) {
        return home.requireView();
    }
}
