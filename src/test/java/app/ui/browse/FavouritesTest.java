/*
 * Covers My List's favourites in two cases. Signed out, two movies fetched from the test API are
 * inserted into the local database through the app's DAO. The favourites tab must then list
 * exactly those two and open movie details on a tap, and the rows are deleted afterwards in a
 * finally block. Signed in, the test logs in through the login screen and adds two movies and two
 * series to the server watchlist. It waits until the movies tab and the series tab show them, then
 * calls remove for all four ids before its final assertions. Database and blocking network calls
 * run on worker threads that are joined before going on.
 */
package app.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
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

/**
 * My List: signed out, the favourites tab lists the movies kept in the local database, in a 3-column grid;
 * a tap opens the movie. Signed in, the movies and series tabs list the server's. (Favourites are kept by the details screens, which close at open without a licence: the
 * test stores two, as their favourite button does, through the app's own DAO.)
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void signedOutTheLocalFavouritesAreListed() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        List<Media> kept = new ArrayList<>();
        // Blocking network and database calls run off the main thread. The join makes both inserts
        // finish before the list is read.
        Thread keep = new Thread(() -> {
            for (String id : new String[] {"1", "4"}) {
                Media movie = home.apiClient.apiService.getMovieDetails(id, null).source.blockingFirst();
                home.apiClient.mediaDao.insert(movie);
                kept.add(movie);
            }
        });
        keep.start();
        keep.join();
        try {
            // Inside try/finally so the inserted rows are deleted even when an assertion fails.
            listed(home);
        } finally {
            // The database outlives a test.
            Thread forget = new Thread(() -> kept.forEach(home.apiClient.mediaDao::deleteMedia));
            forget.start();
            forget.join();
        }
    }

    void listed(HomeFragment home) throws Exception {

        BaseActivity base = (BaseActivity) home.requireActivity();
        base.binding.navigation.setSelectedItemId(R.id.navigation_mylist);
        SplashActivityTest.await(() -> false, 300);
        BrowseFragment myList = (BrowseFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Pager index 0 is the favourites tab.
        FavouritesFragment favourites = (FavouritesFragment) ((app.browse.SectionsPagerAdapter) myList.binding.viewPager.getAdapter()).fragments.get(0);
        SplashActivityTest.await(() -> favourites.adapter.getItemCount() == 2, 20_000);
        List<String> names = new ArrayList<>();
        for (Media m : favourites.adapter.items) names.add(m.getName());
        // Ids 1 and 4 are expected to appear under these names, in the adapter's order.
        assertEquals(List.of("Northern Lights Run", "Orbit of Glass"), names);

        shadowOf(base).clearNextStartedActivities();
        // Waits until position 1 is bound, since its holder is null until the recycler lays it
        // out.
        SplashActivityTest.await(() -> favourites.binding.recyclerView.findViewHolderForAdapterPosition(1) != null, 5_000);
        ((MovieListAdapter.MovieViewHolder) favourites.binding.recyclerView.findViewHolderForAdapterPosition(1)).binding.itemCard.performClick();
        // Takes the intent started by the tap, the only one since the clear above.
        Intent opened = shadowOf(base).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void signedInTheServersFavouritesAreListed() throws Exception {
        SplashActivityTest.online();
        com.solvevia.ui.login.LoginActivity login =
                org.robolectric.Robolectric.buildActivity(com.solvevia.ui.login.LoginActivity.class).setup().get();
        login.emailInput.setText("demo@example.com");
        login.passwordInput.setText("demo1234");
        login.findViewById(R.id.btn_sign_in).performClick();
        // The login activity finishing is taken as the end of sign-in.
        SplashActivityTest.await(login::isFinishing, 20_000);

        HomeFragment home = HomeFragmentTest.openHome();
        // Kept on the server as the details screens' watchlist button does (they close at open without a licence).
        Thread keep = new Thread(() -> {
            home.apiClient.apiService.addToWatchlist("2").source.blockingFirst();
            home.apiClient.apiService.addToWatchlist("3").source.blockingFirst();
            home.apiClient.apiService.addSerieToWatchlist("11").source.blockingFirst();
            home.apiClient.apiService.addSerieToWatchlist("12").source.blockingFirst();
        });
        keep.start();
        keep.join();

        BaseActivity base = (BaseActivity) home.requireActivity();
        base.binding.navigation.setSelectedItemId(R.id.navigation_mylist);
        SplashActivityTest.await(() -> false, 300);
        BrowseFragment myList = (BrowseFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FavouritesFragment favourites = (FavouritesFragment) ((app.browse.SectionsPagerAdapter) myList.binding.viewPager.getAdapter()).fragments.get(0);
        // The server's lists outlive a test: only these two are checked, then taken off again.
        SplashActivityTest.await(() -> names(favourites).containsAll(List.of("The Quiet Harbour", "Laugh Track")), 20_000);
        // The series tab lists the series, not the movies.
        FavouriteMoviesFragment series = (FavouriteMoviesFragment) ((app.browse.SectionsPagerAdapter) myList.binding.viewPager.getAdapter()).fragments.get(1);
        List<String> seriesNames = new ArrayList<>();
        // The names are rebuilt on every poll, so a fuller adapter list replaces an earlier
        // partial one. The last collected list is kept for the assertions below.
        SplashActivityTest.await(() -> {
            seriesNames.clear();
            if (series.movieAdapter.movies != null) for (Media m : series.movieAdapter.movies) seriesNames.add(m.getName());
            return seriesNames.containsAll(List.of("Harbor Street", "Deep Field"));
        }, 20_000);
        // Cleanup runs before the final assertions, so the server's watchlist is emptied of these
        // ids even if one of them fails.
        Thread forget = new Thread(() -> {
            home.apiClient.apiService.removeFromWatchlist("2").source.blockingFirst();
            home.apiClient.apiService.removeFromWatchlist("3").source.blockingFirst();
            home.apiClient.apiService.removeFromWatchlist("11").source.blockingFirst();
            home.apiClient.apiService.removeFromWatchlist("12").source.blockingFirst();
        });
        forget.start();
        forget.join();
        assertEquals(true, names(favourites).containsAll(List.of("The Quiet Harbour", "Laugh Track")));
        assertEquals(true, seriesNames.containsAll(List.of("Harbor Street", "Deep Field")));
        // A movie's name must not appear among the series.
        assertEquals(false, seriesNames.contains("The Quiet Harbour"));
    }

    /**
     * Returns an empty list while the adapter has no items, so polling can call it before loading
     * finishes.
     */
    static List<String> names(FavouritesFragment favourites) {
        List<String> names = new ArrayList<>();
        if (favourites.adapter.items != null) for (Media m : favourites.adapter.items) names.add(m.getName());
        return names;
    }
}
