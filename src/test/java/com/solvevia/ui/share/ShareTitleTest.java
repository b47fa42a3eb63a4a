/*
 * Opens each details page through its own test class's open helper and presses the control that
 * triggers sharing. It compares the send intent's text with the expected sentence: title, the
 * app's name, a link to the title and the install link. The link's host differs between movies,
 * series, animes and channels, while the install link is the same for all four.
 */
package com.solvevia.ui.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.animes.AnimeDetailsActivityTest;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivityTest;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivityTest;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivityTest;
import com.solvevia.data.local.entity.Media;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ApiServerRule;
import support.AppStart;

/** Sharing a title: the details pages' share buttons start the share sheet with the text the code builds. */
@RunWith(RobolectricTestRunner.class)
public class ShareTitleTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Takes the next started intent, which must be a plain-text send, and returns its text. If the
     * page started nothing, the getAction call throws.
     */
    static String sharedText(android.app.Activity page) {
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void eachDetailsPageSharesItsTitleWithTheAppsNameAndInstallLink() throws Exception {
        MovieDetailsActivity movie = MovieDetailsActivityTest.open("1");
        // On the movie page, sharing is wired to the view bound as trailerButton.
        movie.binding.trailerButton.performClick();
        // The doubled spaces and the space before the question mark are part of the expected text,
        // since the comparison is exact.
        assertEquals("Seen  'Northern Lights Run' on Local Streams  yet ?https://app.example/movies/1"
                + " -  Install the application via https://app.example/install", sharedText(movie));

        SerieDetailsActivity serie = SerieDetailsActivityTest.open("12");
        // On the series page, sharing is wired to the view bound as commentsButton.
        serie.binding.commentsButton.performClick();
        assertEquals("Seen  'Deep Field' on Local Streams  yet ?https://streaming.example/series/12"
                + " -  Install the application via https://app.example/install", sharedText(serie));

        AppStart.launch();
        AnimeDetailsActivity anime = AnimeDetailsActivityTest.open("22");
        // The anime page has a share icon of its own.
        anime.binding.shareIcon.performClick();
        assertEquals("Seen  'Moon Bakery' on Local Streams  yet ?https://share.example/animes/22"
                + " -  Install the application via https://app.example/install", sharedText(anime));

        // A live channel: the options button sets the play button to share the channel.
        StreamingetailsActivity channel = StreamingetailsActivityTest.open(new Intent(RuntimeEnvironment.getApplication(),
                StreamingetailsActivity.class).putExtra("movie", new Media("31", null, null, null, null, null)));
        channel.binding.optionsButton.performClick();
        channel.binding.playButton.performClick();
        assertEquals("Seen  'City News 24' on Local Streams  yet ?https://streaming-app.example/streaming/31"
                + " -  Install the application via https://app.example/install", sharedText(channel));
    }
}
