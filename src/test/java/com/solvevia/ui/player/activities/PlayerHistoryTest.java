/*
 * Plays titles through the player under Robolectric and mirrors the Room history table into a
 * local list through its LiveData, so each check reads what the database holds after a play, a
 * back press or a delete. Both tests start the app with PlayerStart.run, open a movie through
 * PlayerPlaybackTest.start and then register the observer. The waits poll that list until an
 * expected size is reached or the timeout passes. The second test follows the recorded row into
 * the home screen's adapter and from there to the details page and the delete dialog.
 */
package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.playback.PlaybackRequestFactory;
import app.playback.dialog.EpisodeDetailPresenter;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * Watch history: each title the player plays gets one history row in Room, kept by id and type; the home
 * screen's continue-watching row opens the title's page, and its delete button removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerHistoryTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Plays movie 2 and then movie 1 again after starting on movie 1, and expects two rows: a
     * title played again does not add a row of its own.
     */
    @Test
    public void eachTitlePlayedIsRecordedOnce() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("1");
        List<History> rows = new ArrayList<>();
        // Each emission replaces the list's contents rather than adding to them, so rows always
        // holds the whole table as last emitted.
        player.repository.historyDao.getHistory().observeForever(list -> { rows.clear(); rows.addAll(list); });

        // Played from the player's own server list: a second title, then the first again.
        player.playMedia(PlayerPlaybackTest.movie("2", "The Quiet Harbour", PlayerPlaybackTest.url("videos/21.mp4")));
        // The count is awaited rather than asserted at once, so the Room write and the LiveData
        // dispatch have time to finish.
        SplashActivityTest.await(() -> rows.size() == 1, 10_000);
        player.playMedia(PlayerPlaybackTest.movie("1", "Northern Lights Run", PlayerPlaybackTest.url("videos/12.mp4")));
        SplashActivityTest.await(() -> rows.size() == 2, 10_000);
        assertEquals(2, rows.size());
        // Row order from getHistory is not relied on: the row for title 1 is picked by its tmdb
        // id, whichever position it holds.
        History northern = rows.get(0).getTmdbId().equals("1") ? rows.get(0) : rows.get(1);
        assertEquals("Northern Lights Run", northern.getTitle());
        // "0" is the type string that PlayerPlaybackTest.movie passes as the request's fourth
        // argument.
        assertEquals("0", northern.mediaType);

        // A request of no known type (a trailer) leaves the history as it is.
        player.playMedia(PlaybackRequestFactory.create(null, null, null, "trailer", "Trailer", PlayerPlaybackTest.url("videos/99.mp4"),
                null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, 0, 0, null, null, 0F, null,
                null, 0));
        // A condition that never holds turns await into a fixed one-second pause, giving any
        // unwanted write time to show before the count is checked again.
        SplashActivityTest.await(() -> false, 1_000);
        assertEquals(2, rows.size());
    }

    /**
     * Plays movie 2 and leaves with back, then expects the row in the home list to open the
     * details page on click and to vanish through the delete dialog.
     */
    @Test
    public void aMovieLeftIsContinuedFromItsRowWhichOpensItsPageAndCanBeRemoved() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("2");
        // The database outlives a test: emptied first.
        player.repository.historyDao.clearHistory();
        List<History> rows = new ArrayList<>();
        player.repository.historyDao.getHistory().observeForever(list -> { rows.clear(); rows.addAll(list); });
        // The history was emptied after the player started, so the single row awaited next is the
        // one recorded once back is pressed.
        player.onBackPressed();
        SplashActivityTest.await(() -> rows.size() == 1, 10_000);

        HomeFragment home = HomeFragmentTest.openHome();
        SplashActivityTest.await(() -> home.itemsAdapter.getItemCount() == 1, 10_000);
        // Laying the list out lets the RecyclerView bind its rows;
        // findViewHolderForAdapterPosition returns null for positions it has not bound.
        support.ViewTree.layOut(home.binding.itemsRecyclerView, 1200);
        EpisodeDetailPresenter.DownloadManager row =
                (EpisodeDetailPresenter.DownloadManager) home.binding.itemsRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("The Quiet Harbour", row.binding.title.getText().toString());
        row.itemView.performClick();
        // The page is started asynchronously: peek waits without consuming the intent, and
        // getNextStartedActivity then takes it.
        SplashActivityTest.await(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null, 10_000);
        Intent page = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), page.getComponent().getClassName());
        // The page gets the whole Media as the serializable extra "movie", and its id is that of
        // the played title.
        assertEquals("2", ((Media) page.getSerializableExtra("movie")).getId());

        row.binding.delete.performClick();
        // Deleting takes two clicks: the row's delete button opens a dialog, and its
        // view_delete_from_history view confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        // Both the table and the adapter must be empty, which checks that the home list follows
        // the database.
        SplashActivityTest.await(() -> rows.isEmpty() && home.itemsAdapter.getItemCount() == 0, 10_000);
        assertEquals(0, rows.size());
    }
}
