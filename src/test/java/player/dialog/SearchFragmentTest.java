/*
 * Drives the search screen opened from the home toolbar. openSearch clicks the menu item and
 * returns the fragment shown in fragment_container; tests then type into etSearch and poll until
 * the adapter, a view's visibility or the count text changes. tapFirstResult waits for exactly one
 * expected name and a bound first row before clicking its card, and pickServer waits for a showing
 * AlertDialog before clicking an item of its list. The tests check results, no results and the
 * clear button, then that result rows start the player or, for a premium title, show a dialog.
 */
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

/** Searching titles: suggestions first, then the results 700 ms after typing stops; a query with no match says so. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static List<String> names(ListItemPresenter adapter) {
        List<String> out = new ArrayList<>();
        // Null items give an empty list, so comparisons with List.of work before anything loads.
        if (adapter.items != null) for (Media m : adapter.items) out.add(m.getName());
        return out;
    }

    /** From the home toolbar's search. */
    public static SearchFragment openSearch() throws InterruptedException {
        HomeFragment home = HomeFragmentTest.openHome();
        home.binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.home_search, 0);
        // The await on false is a fixed 300 pause that lets the fragment transaction run before
        // the container is read.
        SplashActivityTest.await(() -> false, 300);
        Fragment shown = home.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A ClassCastException here means another fragment is shown.
        return (SearchFragment) shown;
    }

    @Test
    public void typingSearchesAfterAPauseAndShowsTheResults() throws Exception {
        SearchFragment search = openSearch();
        // Before any typing the adapter fills with suggestions, six of them here.
        SplashActivityTest.await(() -> search.searchAdapter.getItemCount() > 0, 20_000);
        assertEquals(6, search.searchAdapter.getItemCount());

        search.binding.etSearch.setText("harb");
        SplashActivityTest.await(() -> search.binding.rvSearch.getVisibility() == View.VISIBLE, 20_000);
        // "harb" finds both Harbour and Harbor, and capitals in the names do not stop a lowercase
        // query.
        assertEquals(List.of("The Quiet Harbour", "Harbor Street"), names(search.searchAdapter));
        assertEquals("2 results found", search.binding.titlesText.getText().toString());
        // Asked once, the server answers every match (more than a page of 12).
        search.binding.etSearch.setText("e");
        // The wait is on the count text, the last thing set for the results; 18 shows that one
        // request returned more than 12.
        SplashActivityTest.await(() -> "18 results found".equals(search.binding.titlesText.getText().toString()), 20_000);
        assertEquals(18, search.searchAdapter.getItemCount());

        search.binding.etSearch.setText("zzz");
        SplashActivityTest.await(() -> search.binding.noResultsLayout.getVisibility() == View.VISIBLE, 20_000);
        // No match shows noResultsLayout and hides the result list.
        assertEquals(View.GONE, search.binding.rvSearch.getVisibility());

        // The clear button empties the field and hides itself.
        assertEquals(View.VISIBLE, search.binding.btClear.getVisibility());
        search.binding.btClear.performClick();
        assertEquals("", search.binding.etSearch.getText().toString());
        assertEquals(View.GONE, search.binding.btClear.getVisibility());
    }

    /** Searches and taps the first result row. */
    static void tapFirstResult(SearchFragment search, String query, String expected) throws InterruptedException {
        search.binding.etSearch.setText(query);
        // Both conditions are needed: the names must be exactly the expected one and its row must
        // be bound before its card can be clicked.
        SplashActivityTest.await(() -> names(search.searchAdapter).equals(List.of(expected))
                && search.binding.rvSearch.findViewHolderForAdapterPosition(0) != null, 20_000);
        search.binding.rvSearch.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_card).performClick();
    }

    /** Waits for the result's server list and picks a server. */
    static void pickServer(int which) throws InterruptedException {
        // The server list shows as an AlertDialog; waiting until it is showing keeps the click
        // from landing on an earlier dialog.
        SplashActivityTest.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 20_000);
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // The item is clicked by position, passing its child view.
        list.performItemClick(list.getChildAt(which), which, which);
    }

    @Test
    public void aResultRowPlaysAFreeTitleAndRefusesAPremiumOne() throws Exception {
        SearchFragment search = openSearch();
        android.app.Activity activity = search.requireActivity();
        // Clearing earlier started activities leaves the peeks below with only the play intent.
        org.robolectric.Shadows.shadowOf(activity).clearNextStartedActivities();
        tapFirstResult(search, "north", "Northern Lights Run");
        pickServer(0);
        SplashActivityTest.await(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null, 20_000);
        android.content.Intent play = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.solvevia.ui.player.activities.EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The movie plays its file from the loopback server on any port.
        org.junit.Assert.assertTrue(play.getStringExtra("link"), play.getStringExtra("link").matches("http://127\\.0\\.0\\.1:\\d+/videos/11\\.mp4"));

        // A series plays its first episode.
        tapFirstResult(search, "deep", "Deep Field");
        pickServer(0);
        SplashActivityTest.await(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null, 20_000);
        // The series plays the file of its first episode, matched by exact name.
        org.junit.Assert.assertTrue(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("link")
                .matches("http://127\\.0\\.0\\.1:\\d+/videos/12011\\.mp4"));

        // A premium title for a user without a subscription: a dialog, no player.
        int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        tapFirstResult(search, "laugh", "Laugh Track");
        SplashActivityTest.await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().size() > dialogs, 20_000);
        org.junit.Assert.assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The premium title starts no player for this user.
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
