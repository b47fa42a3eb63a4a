/*
 * Opens the home, switches the bottom navigation to the upcoming tab and drives the carousel the
 * fragment shows. tap() scrolls a row into place, waits for its view holder and clicks its root
 * layout. The test then reads which activity was started, or whether a new dialog was shown
 * instead.
 */
package app.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.corp.R;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import app.ui.home.HomeFragmentTest;
import support.ApiServerRule;

/** Upcoming titles: a carousel of the server's upcoming titles; tapping one opens it, one without a title gives the error dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingFragmentTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static void tap(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        SplashActivityTest.await(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rootLayout).performClick();
    }

    @Test
    public void aTappedTitleOpensAndAnUntitledOneGivesTheErrorDialog() throws Exception {
        BaseActivity base = (BaseActivity) HomeFragmentTest.openHome().requireActivity();
        base.binding.navigation.setSelectedItemId(R.id.navigation_upcoming);
        // The condition never holds: the pause lets the fragment transaction run before the
        // container's fragment is looked up.
        SplashActivityTest.await(() -> false, 300);
        UpcomingFragment upcoming = (UpcomingFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = upcoming.binding.recyclerView;
        SplashActivityTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 20_000);
        // A snapping carousel whose indicator has one dot a title.
        org.junit.Assert.assertTrue(list.getOnFlingListener() instanceof androidx.recyclerview.widget.PagerSnapHelper);
        assertEquals(4, upcoming.binding.pageIndicator.getChildCount());

        // Paging through the titles reuses rows (at once here, as past the cache of a longer list):
        // one whose date is not yyyy-MM-dd shows no date.
        list.setItemViewCacheSize(0);
        for (int position : new int[] {0, 3, 2}) {
            list.scrollToPosition(position);
            SplashActivityTest.await(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000);
        }
        assertEquals("", ((android.widget.TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.releaseDate)).getText().toString());

        shadowOf(base).clearNextStartedActivities();
        tap(list, 0);
        Intent opened = shadowOf(base).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), opened.getComponent().getClassName());

        // Counting the shown dialogs before the tap lets the check see a new dialog, whatever was
        // shown earlier.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(list, 3);
        assertTrue(ShadowDialog.getShownDialogs().size() > dialogs);
        // The untitled row starts nothing: the dialog is shown instead of the player.
        assertNull(shadowOf(base).getNextStartedActivity());
    }
}
