/*
 * Opens details screens from the featured slider and checks which screen and title each tap
 * starts. Movie cards show an info button and open their page on a card tap, while series open
 * theirs from the info button. An entry the server cannot resolve starts nothing, and a card with
 * its own link starts a view intent for it. Cards are found through
 * FeaturedAnimeWatchlistTest.card.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.gson.Gson;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.featureds.Featured;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ApiServerRule;
import support.AppStart;

/** The featured slider's info button (and a movie's card) loads the title and opens its details screen. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedDetailsTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Waits up to 20 s for an activity start, then takes that start off the queue, so the next
     * call sees only a later one.
     */
    static Intent opened(HomeFragment home) throws InterruptedException {
        AppStart.await(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null, 20_000);
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void aMovieCardOrASeriesInfoButtonOpensTheTitlesPageAndAGoneTitleOpensNothing() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        FeaturedAdapter.FeaturedItemHolder movie = FeaturedAnimeWatchlistTest.card(home, "The Quiet Harbour");
        // The movie card shows the action button, while the anime card hides it as GONE.
        assertEquals(View.VISIBLE, movie.binding.actionButton.getVisibility());
        // Anime cards have none.
        assertEquals(View.GONE, FeaturedAnimeWatchlistTest.card(home, "Moon Bakery").binding.actionButton.getVisibility());

        movie.binding.itemCard.performClick();
        Intent intent = opened(home);
        assertEquals(MovieDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The started page gets a Media extra named movie whose id is the tapped title's, 2 here.
        assertEquals("2", ((Media) intent.getSerializableExtra("movie")).getId());

        FeaturedAnimeWatchlistTest.card(home, "Harbor Street").binding.actionButton.performClick();
        intent = opened(home);
        assertEquals(SerieDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("11", ((Media) intent.getSerializableExtra("movie")).getId());

        // An entry naming a title the server no longer has: the failed lookup opens nothing.
        Featured gone = new Gson().fromJson("{\"featured_id\": 999, \"title\": \"Gone\", \"type\": \"movie\"}", Featured.class);
        // The parsed entry replaces position 0 and the adapter is told to rebind, so card finds a
        // holder titled Gone.
        home.featuredAdapter.items.set(0, gone);
        home.featuredAdapter.notifyDataSetChanged();
        FeaturedAnimeWatchlistTest.card(home, "Gone").binding.actionButton.performClick();
        // No event marks the failed lookup, so the test allows 1.5 s and then checks that no start
        // was queued.
        AppStart.await(() -> false, 1_500);
        assertNull(shadowOf(home.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void aCardWithACustomLinkOpensItInTheBrowser() throws Exception {
        // The link the title is configured with; the other cards open their details (above).
        HomeFragment home = HomeFragmentTest.openHome();
        FeaturedAnimeWatchlistTest.card(home, "Paper Dragons").binding.itemCard.performClick();
        Intent intent = opened(home);
        // The card's link goes to a view intent rather than to a details screen.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://paperdragons.example/", intent.getDataString());
    }
}
