/*
 * Builds MovieDetailsActivity from an intent whose "movie" extra is a Media holding only an id,
 * and waits for the activity's isLoaded flag before reading its binding, cast adapter and related
 * adapter. open() is public and static and bundles AppStart.launch(), that intent and that wait.
 * The cast-source test repeats these steps inline because it writes a preference between launch
 * and build. The last test builds the page with no extra at all.
 */
package com.solvevia.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;
import support.AppStart;

/** The movie page, opened as a card opens it, filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    public static MovieDetailsActivity open(String id) throws InterruptedException {
        AppStart.launch();
        Media card = new Media(id, null, null, null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", card);
        MovieDetailsActivity page = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        SplashActivityTest.await(() -> page.isLoaded, 20_000);
        return page;
    }

    @Test
    public void thePageShowsTheMovieItsCastAndRelatedTitles() throws Exception {
        MovieDetailsActivity page = open("1");
        assertEquals("Northern Lights Run", page.binding.textTitle.getText().toString());
        assertEquals("2023", page.binding.textReleaseDate.getText().toString());
        assertEquals("Drama", page.binding.textGenre.getText().toString());
        assertEquals("7.4", page.binding.textRating.getText().toString());
        // The text rating 7.4 shows as 3.7 on the bar, exactly half, so a ten-point score maps
        // onto the bar's scale.
        assertEquals(3.7f, page.binding.ratingBar.getRating(), 0.01f);
        assertEquals(2, page.castAdapter.getItemCount());
        // Related titles get a wait of their own rather than relying on isLoaded, while the cast
        // count of 2 is checked at once.
        SplashActivityTest.await(() -> page.relatedAdapter.getItemCount() > 0, 20_000);
        assertTrue(page.relatedAdapter.getItemCount() > 0);
        assertEquals(View.GONE, page.binding.premiumBadge.getVisibility());
        // The licence check of the page: keepTask is never set, so the page closes its task.
        assertTrue(page.isFinishing());

        // A premium title shows its badge.
        MovieDetailsActivity premium = open("3");
        assertEquals(View.VISIBLE, premium.binding.premiumBadge.getVisibility());
        assertEquals(View.GONE, premium.binding.resumeButton.getVisibility());
    }

    @Test
    public void withTheRemoteCastSourceTheCastComesFromTheCredits() throws Exception {
        AppStart.launch();
        // The server's settings name the remote ("IMDB") cast source.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("default_cast_option", "IMDB").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new Media("1", null, null, null, null, null));
        MovieDetailsActivity page = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        SplashActivityTest.await(() -> page.isLoaded, 20_000);
        // isSimpleList being false shows the page took the IMDB option. The cast is filled later
        // in that mode, hence the second wait before counting 2 entries.
        assertEquals(false, page.isSimpleList);
        AppStart.await(() -> page.castAdapter.getItemCount() > 0, 20_000);
        assertEquals(2, page.castAdapter.getItemCount());
    }

    @Test
    public void withoutAMovieThePageShowsAnErrorAndLoadsNothing() throws Exception {
        SplashActivityTest.online();
        MovieDetailsActivity page = Robolectric.buildActivity(MovieDetailsActivity.class).setup().get();
        // The condition is constant false, so this call is used for its timeout alone, giving the
        // page 500 ms to react before the asserts.
        SplashActivityTest.await(() -> false, 500);
        assertNotNull(ShadowDialog.getLatestDialog());
        // Without a movie the view model holds no value and the title stays empty, so nothing was
        // loaded.
        assertNull(page.viewModel.movieLiveData.getValue());
        assertEquals("", page.binding.textTitle.getText().toString());
    }
}
