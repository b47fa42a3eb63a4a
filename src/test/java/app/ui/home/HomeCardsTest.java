/*
 * Drives the home feed's card lists through a real HomeFragment: card() scrolls a list until the
 * row at a position is laid out, open() taps that card's clickable view and reads back the details
 * screen it started and the Media it carried, and the test compares the result with the titles the
 * local API server serves. Started intents are taken one at a time from the activity's queue, so
 * each tap must be followed by its own read.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.ViewTree;

/** Cards open the right details screen by the title's type; a long press shows the title. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Scrolling only asks for a layout; the view holder exists once the main looper has run it,
     * hence the wait of up to five seconds before the row is read.
     */
    static View card(HomeFragment home, int list, int position) throws InterruptedException {
        RecyclerView rv = home.requireView().findViewById(list);
        rv.scrollToPosition(position);
        SplashActivityTest.await(() -> rv.findViewHolderForAdapterPosition(position) != null, 5_000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a card and returns the screen it opened and the title it was given. */
    static String open(HomeFragment home, int list, int position) throws InterruptedException {
        ViewTree.find(card(home, list, position), View::hasOnClickListeners).performClick();
        Intent intent = shadowOf(home.requireActivity()).getNextStartedActivity();
        Media media = (Media) intent.getSerializableExtra("movie");
        // The regex is greedy, so it drops everything up to the last dot, e.g.
        // "com.solvevia.ui.moviedetails.MovieDetailsActivity" becomes "MovieDetailsActivity",
        // whichever form the short class name takes.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + ": " + media.getName();
    }

    @Test
    public void eachCardOpensTheScreenOfItsType() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        // Drops intents started while the home opened, so the first open() reads the intent of its
        // own tap.
        shadowOf(home.requireActivity()).clearNextStartedActivities();
        assertEquals(MovieDetailsActivity.class.getSimpleName() + ": Northern Lights Run", open(home, R.id.rv_pinned, 0));
        assertEquals(SerieDetailsActivity.class.getSimpleName() + ": Harbor Street", open(home, R.id.rv_series, 0));
        assertEquals(AnimeDetailsActivity.class.getSimpleName() + ": Paper Dragons", open(home, R.id.rv_choose, 0));
        assertEquals(SerieDetailsActivity.class.getSimpleName() + ": Harbor Street", open(home, R.id.rv_grid, 0));
        assertEquals(MovieDetailsActivity.class.getSimpleName() + ": Orbit of Glass", open(home, R.id.rv_row, 0));
        assertEquals(SerieDetailsActivity.class.getSimpleName() + ": Deep Field", open(home, R.id.rv_providers, 1));

        ViewTree.find(card(home, R.id.rv_series, 1), View::isLongClickable).performLongClick();
        assertEquals("Deep Field", ShadowToast.getTextOfLatestToast());
    }
}
