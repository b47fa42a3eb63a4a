package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.playback.PlaybackRequestFactory;
import com.solvevia.data.local.entity.Media;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ApiServerRule;
import support.AppStart;
import support.PlayerStart;

/**
 * The player's titles of a movie's genre come in pages (ConfigRequestFactory 0): the server's first page,
 * then the next one once the row is scrolled to its end; a genre the server doesn't know (an unsuccessful answer) lists
 * nothing. A movie with no genre of its own lists the genres in the player's genre spinner (GenresSelectObserver) and
 * the picked one's titles (GenreSpinnerListener, PlayerRequestMapper).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerGenrePagesTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** A movie request with the genre given (no title of the stand-in's data has these genres, or none). */
    static EasyPlexMainPlayer open(String genre) {
        return PlayerEpisodesTest.open(PlaybackRequestFactory.create("2", "tt0002", "Server 1", "0", "The Quiet Harbour",
                PlayerPlaybackTest.url("videos/21.mp4"), null, null, null, null, null, null, null, null, null, null, 0, 0,
                null, "tt0002", "Server 1", 0, 0, genre, null, 6.9F, null, null, 0));
    }

    static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 600);
    }

    @Test
    public void theRowLoadsTheNextPageAtItsEnd() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = open("streaming");
        AppStart.await(() -> player.playbackHelper != null && player.playbackHelper.getItemCount() > 0, 10_000);
        assertEquals(12, player.playbackHelper.getItemCount());
        assertEquals(View.VISIBLE, player.binding.moviesLayout.getVisibility());

        layout(player.binding.recyclerViewMovies);
        player.binding.recyclerViewMovies.scrollToPosition(11);
        layout(player.binding.recyclerViewMovies);
        AppStart.await(() -> player.playbackHelper.getItemCount() > 12, 10_000);
        assertEquals(13, player.playbackHelper.getItemCount());
    }

    @Test
    public void anUnknownGenreListsNothing() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = open("No Such Genre");
        AppStart.await(() -> false, 1_500);
        assertEquals(0, player.playbackHelper.getItemCount());
    }

    static List<String> titles(EasyPlexMainPlayer player) {
        List<String> names = new ArrayList<>();
        for (Object item : player.playbackHelper.getCurrentList()) names.add(((Media) item).getTitle());
        return names;
    }

    @Test
    public void aMovieWithNoGenreListsThePickedGenresTitles() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = open(null);
        AppStart.await(() -> player.playbackHelper.getItemCount() > 0, 10_000);
        assertEquals(6, player.binding.spinnerGenres.getCount());
        assertEquals(List.of("Northern Lights Run", "Orbit of Glass", "Paper Dragons", "Sports Live"), titles(player));

        player.binding.spinnerGenres.setSelection(2);
        AppStart.await(() -> player.playbackHelper.getItemCount() == 3, 10_000);
        assertEquals(List.of("Laugh Track", "Orbit of Glass", "Moon Bakery"), titles(player));
        assertEquals(2, player.retryCount);
    }
}
