/*
 * Drives the home screen's featured slider against the test API server and checks where each
 * card's buttons lead. card scrolls the slider one position at a time until a bound holder shows
 * the wanted title. stored reads the local watchlist off the main thread, and FeaturedDetailsTest
 * reuses card as well. Signed out, the favourite button toggles a title in the local store, and
 * the second test then empties that store from My List. Signed in, the button writes to the server
 * watchlist, which the last test reads back and clears.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;

/** The home screen's featured slider: an anime's or series' card keeps it in the watchlist; an anime's opens its page. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedAnimeWatchlistTest {
    /**
     * As a class rule, one API server serves the whole class run, so anything a test writes there,
     * such as the server watchlist, is seen by the tests after it.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Only laid-out positions have a view holder, so each position is scrolled to and laid out
     * before its holder is looked up. A null holder or another title moves on to the next
     * position. No match fails the test, with the title in the message.
     */
    static FeaturedAdapter.FeaturedItemHolder card(HomeFragment home, String title) {
        RecyclerView row = home.requireView().findViewById(R.id.rv_featured);
        for (int i = 0; i < home.featuredAdapter.getItemCount(); i++) {
            row.scrollToPosition(i);
            support.ViewTree.layOut(row, 600);
            FeaturedAdapter.FeaturedItemHolder holder = (FeaturedAdapter.FeaturedItemHolder) row.findViewHolderForAdapterPosition(i);
            if (holder != null && title.equals(holder.binding.title.getText().toString())) return holder;
        }
        throw new AssertionError("no featured card " + title);
    }

    /** Whether the anime is in the local watchlist (Room refuses the main thread). */
    static boolean stored(HomeFragment home, int id) throws InterruptedException {
        // A one-slot array lets the lambda hand its result back, since a lambda can only capture
        // effectively final locals. join makes the worker's write visible to this thread before it
        // is read.
        boolean[] in = new boolean[1];
        Thread t = new Thread(() -> in[0] = home.featuredAdapter.apiClient.hasAnimeInWatchlist(id));
        t.start();
        t.join();
        return in[0];
    }

    @Test
    public void anAnimeCardKeepsTheAnimeInTheLocalWatchlistAndOpensItsPage() throws Exception {
        // Signed out: the local watchlist.
        HomeFragment home = HomeFragmentTest.openHome();
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.section_featured).getVisibility());
        // The four entries are the titles that the tests in this package find by name.
        assertEquals(4, home.featuredAdapter.getItemCount());
        FeaturedAdapter.FeaturedItemHolder anime = card(home, "Moon Bakery");

        // The first click adds the title and the second removes it. Each toast is checked at once,
        // while the store write is only read after a pause.
        anime.binding.favoriteButton.performClick();
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        // The condition never holds, so the call only lets 300 ms go by before the store is read.
        AppStart.await(() -> false, 300);
        assertTrue(stored(home, 22));
        anime.binding.favoriteButton.performClick();
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        AppStart.await(() -> false, 300);
        assertFalse(stored(home, 22));

        // A tap on an anime's card opens its details page, carrying the title as the movie extra
        // with id 22.
        anime.binding.itemCard.performClick();
        AppStart.await(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null, 20_000);
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("22", ((Media) opened.getSerializableExtra("movie")).getId());
    }

    @Test
    public void aSeriesCardKeepsTheSeriesUnderItsNameAndMyListRemovesItAfterConfirming() throws Exception {
        // Signed out: the local watchlist, then My List's series tab removes it.
        HomeFragment home = HomeFragmentTest.openHome();
        // Id 11 is the series Harbor Street, and its card's button stores it in the same local
        // watchlist as an anime.
        card(home, "Harbor Street").binding.favoriteButton.performClick();
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        AppStart.await(() -> false, 300);
        assertTrue(stored(home, 11));

        com.solvevia.ui.base.BaseActivity base = (com.solvevia.ui.base.BaseActivity) home.requireActivity();
        // Switching the bottom navigation to My List puts its fragment in the container, which is
        // then read back by id.
        base.binding.navigation.setSelectedItemId(R.id.navigation_mylist);
        AppStart.await(() -> false, 300);
        app.ui.browse.BrowseFragment myList = (app.ui.browse.BrowseFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Page 1 of the pager is the series tab, and the pager moves there without animation so
        // the tab loads its list.
        app.ui.browse.FavouriteMoviesFragment tab = (app.ui.browse.FavouriteMoviesFragment) ((app.browse.SectionsPagerAdapter) myList.binding.viewPager.getAdapter()).fragments.get(1);
        myList.binding.viewPager.setCurrentItem(1, false);
        // Waits until the tab lists exactly the one stored series.
        AppStart.await(() -> tab.seriesAdapter.getItemCount() == 1, 20_000);
        assertEquals("Harbor Street", tab.seriesAdapter.series.get(0).getName());

        // The list is laid out so its first row has a holder. Tapping that row's card asks for
        // confirmation before anything is removed.
        support.ViewTree.layOut(tab.binding.recyclerView, 1600);
        ((app.ui.browse.SeriesAdapter.SeriesViewHolder) tab.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.itemCard.performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Harbor Street", ((android.widget.TextView) confirm.findViewById(R.id.movietitle)).getText().toString());
        // Confirming deletes the series, after which the tab's adapter is empty and the local
        // lookup for id 11 returns false.
        confirm.findViewById(R.id.view_delete_from_history).performClick();
        AppStart.await(() -> tab.seriesAdapter.getItemCount() == 0, 20_000);
        assertEquals(0, tab.seriesAdapter.getItemCount());
        assertFalse(stored(home, 11));
    }

    @Test
    public void signedInTheAnimeGoesToTheServerWatchlist() throws Exception {
        // Signing in before the home screen opens makes the favourite button use the server
        // watchlist.
        AppStart.launch();
        AppStart.signIn();
        HomeFragment home = HomeFragmentTest.openHome();
        // A service of its own lets the test ask the server directly what it holds.
        api.ApiService api = app.network.ApiClient.createService(api.ApiService.class);
        card(home, "Paper Dragons").binding.favoriteButton.performClick();
        // The add happens asynchronously, so the test waits for its toast. A checkWatchlist status
        // of 1 means the title is listed.
        AppStart.await(() -> "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertEquals(Integer.valueOf(1), api.checkWatchlist("21").source.blockingFirst().getStatus());
        // The series card keeps the series.
        card(home, "Harbor Street").binding.favoriteButton.performClick();
        // The latest toast already reads Added To Watchlist from the first click, so the test
        // polls the server instead.
        AppStart.await(() -> api.checkWatchlist("11").source.blockingFirst().getStatus() == 1, 20_000);
        assertEquals(Integer.valueOf(1), api.checkWatchlist("11").source.blockingFirst().getStatus());
        // Both titles are removed again so that later tests against the shared server do not find
        // them listed.
        api.removeFromWatchlist("21").source.blockingFirst();
        api.removeFromWatchlist("11").source.blockingFirst();
    }
}
