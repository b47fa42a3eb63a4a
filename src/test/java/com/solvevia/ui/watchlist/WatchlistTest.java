/*
 * Toggles a title's watchlist state from movie, anime, series and channel detail pages, then
 * checks the stored state, the toast text and the drawable resource on the state icon. Pages come
 * from the other tests' open helpers, so they run against this class's server. Movie and channel
 * pages are checked against local stores (apiClient.contains, dataHelper.isInWatchlist); after
 * AppStart.signIn, and for anime with the favoriteonline preference at 1, state is read back from
 * the server through ApiService. Each click is followed by a poll, since the store changes after
 * performClick returns.
 */
package com.solvevia.ui.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solvevia.corp.R;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;

/** Adding a title to and removing it from the watchlist: the local Room store while online favourites are off or signed out, else the server. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void theMoviePagesButtonAddsAndRemovesTheMovieLocally() throws Exception {
        MovieDetailsActivity page = MovieDetailsActivityTest.open("1");
        // Title 3's page is opened and added too, so the later removal of title 1 can be shown to
        // leave title 3 in place.
        MovieDetailsActivity other = MovieDetailsActivityTest.open("3");
        assertFalse(page.apiClient.contains(1));

        page.binding.favoriteButton.performClick();
        // Polling rather than asserting right after the click lets a write that lands later still
        // pass.
        AppStart.await(() -> page.apiClient.contains(1), 20_000);
        assertTrue(page.apiClient.contains(1));
        // The toast is the added_mylist string with the title name appended directly, with no
        // separator added by the test.
        assertEquals(page.getString(R.string.added_mylist) + "Northern Lights Run", ShadowToast.getTextOfLatestToast());
        // The state icon is watchlistButton, not the clicked favoriteButton; getCreatedFromResId
        // gives the resource the drawable was made from.
        assertEquals(R.drawable.ic_in_favorite, shadowOf(page.binding.watchlistButton.getDrawable()).getCreatedFromResId());
        other.binding.favoriteButton.performClick();
        AppStart.await(() -> other.apiClient.contains(3), 20_000);

        // A second click on the same page removes title 1; the assert on title 3 shows the removal
        // goes by id.
        page.binding.favoriteButton.performClick();
        AppStart.await(() -> !page.apiClient.contains(1), 20_000);
        assertFalse(page.apiClient.contains(1));
        assertTrue(page.apiClient.contains(3));
        assertEquals(page.getString(R.string.removed_mylist) + "Northern Lights Run", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.add_from_queue, shadowOf(page.binding.watchlistButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withOnlineFavouritesTheAnimePageAsksTheServer() throws Exception {
        AppStart.launch();
        AppStart.signIn();
        // The settings turn online favourites on; the user listed anime 21 on the server.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putInt("favoriteonline", 1).commit();
        // Anime 21 is listed on the server directly, blocking on the first emission so it is there
        // before the page checks.
        app.network.ApiClient.createService(api.ApiService.class).addAnimeToWatchlist("21").source.blockingFirst();

        com.solvevia.ui.animes.AnimeDetailsActivity listed = com.solvevia.ui.animes.AnimeDetailsActivityTest.open("21");
        // inFavorites turns true only once the page has the server's answer, hence the wait.
        AppStart.await(() -> listed.inFavorites, 20_000);
        assertTrue(listed.inFavorites);
        // The anime page shows its state on coverImage.
        assertEquals(R.drawable.ic_in_favorite, shadowOf(listed.binding.coverImage.getDrawable()).getCreatedFromResId());

        com.solvevia.ui.animes.AnimeDetailsActivity other = com.solvevia.ui.animes.AnimeDetailsActivityTest.open("22");
        // For anime 22 inFavorites stays false either way, so the wait is on the drawable being
        // set, which marks the check as done.
        AppStart.await(() -> other.binding.coverImage.getDrawable() != null, 20_000);
        assertFalse(other.inFavorites);
        assertEquals(R.drawable.add_from_queue, shadowOf(other.binding.coverImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void signedInTheSeriesPagesButtonAddsAndRemovesTheSeriesOnTheServer() throws Exception {
        AppStart.launch();
        AppStart.signIn();
        api.ApiService api = app.network.ApiClient.createService(api.ApiService.class);
        com.solvevia.ui.seriedetails.SerieDetailsActivity page = com.solvevia.ui.seriedetails.SerieDetailsActivityTest.open("12");
        // The page's own check of the series on the server answers first.
        AppStart.await(() -> page.loginViewModel.favoriteLiveData.getValue() != null, 20_000);
        page.binding.favoriteButton.performClick();
        // The test asks the server itself with checkFavorite until the status reads "1".
        AppStart.await(() -> "1".equals(api.checkFavorite("12").source.blockingFirst().getStatus()), 20_000);
        assertEquals("1", api.checkFavorite("12").source.blockingFirst().getStatus());
        // The local repository does not have 12: signed in, the add reaches the server and not the
        // local store.
        assertFalse(page.repository.isFavorite(12));
        assertEquals(R.drawable.ic_in_favorite, shadowOf(page.binding.favoriteButton.getDrawable()).getCreatedFromResId());

        // Another series' page knows that one is not in the list: the tap adds it.
        com.solvevia.ui.seriedetails.SerieDetailsActivity other = com.solvevia.ui.seriedetails.SerieDetailsActivityTest.open("11");
        AppStart.await(() -> other.loginViewModel.favoriteLiveData.getValue() != null, 20_000);
        other.binding.favoriteButton.performClick();
        AppStart.await(() -> "1".equals(api.checkFavorite("11").source.blockingFirst().getStatus()), 20_000);
        assertEquals("1", api.checkFavorite("11").source.blockingFirst().getStatus());

        // Opened again, the page knows the series is in the list: the tap removes it.
        com.solvevia.ui.seriedetails.SerieDetailsActivity again = com.solvevia.ui.seriedetails.SerieDetailsActivityTest.open("12");
        AppStart.await(() -> again.loginViewModel.favoriteLiveData.getValue() != null, 20_000);
        // With the page's check having answered "1", this tap removes the series, so the status
        // falls to "0".
        again.binding.favoriteButton.performClick();
        AppStart.await(() -> "0".equals(api.checkFavorite("12").source.blockingFirst().getStatus()), 20_000);
        assertEquals("0", api.checkFavorite("12").source.blockingFirst().getStatus());
        assertEquals(R.drawable.add_from_queue, shadowOf(again.binding.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theChannelPagesButtonAddsAndRemovesTheChannelLocally() throws Exception {
        AppStart.launch();
        android.content.Intent card = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.solvevia.ui.streaming.StreamingetailsActivity.class)
                .putExtra("movie", new com.solvevia.data.local.entity.Media("33", null, null, null, null, null));
        // open asserts the page is finishing for lack of a stored key, yet its binding still takes
        // clicks.
        com.solvevia.ui.streaming.StreamingetailsActivity channel = com.solvevia.ui.streaming.StreamingetailsActivityTest.open(card);
        channel.binding.favoriteButton.performClick();
        AppStart.await(() -> channel.dataHelper.isInWatchlist(33), 20_000);
        assertTrue(channel.dataHelper.isInWatchlist(33));
        // The channel page's toasts are compared as literal text, not as string resources like the
        // movie page's.
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());

        channel.binding.favoriteButton.performClick();
        AppStart.await(() -> !channel.dataHelper.isInWatchlist(33), 20_000);
        assertFalse(channel.dataHelper.isInWatchlist(33));
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
    }
}
