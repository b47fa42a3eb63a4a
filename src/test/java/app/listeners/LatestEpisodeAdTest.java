package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import support.AdsStart;
import support.ApiServerRule;

/**
 * A free user taps a latest episode on the home page with ads unlocking streams: the unlock sheet's
 * "watch an ad" shows the network the settings name; with Start.io the episode plays as soon as the ad
 * is displayed (AdDisplayHandler).
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeAdTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void aStartIoAdBeforeEachEpisodePlaysItOnceShown() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        HomeFragment home = HomeFragmentTest.openHome(e -> e.putInt("wach_ads_to_unlock", 1)
                .putString("default_network_player", "StartApp").putString("startapp_id", "startapp-app"));
        RecyclerView row = home.requireView().findViewById(R.id.rv_latest_episodes);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // the screens started on the way here
        }
        List<String> played = new ArrayList<>();
        List<String> links = new ArrayList<>();
        for (int position = 0; position < 2; position++) {
            links.add(home.episodeAdapter.episodes.get(position).getLink());
            open(row, position).findViewById(R.id.view_watch_ads_to_play).performClick();
            SplashActivityTest.await(() -> app.peekNextStartedActivity() != null, 10_000);
            Intent player = app.getNextStartedActivity();
            assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
            played.add(player.getStringExtra("link"));
        }
        assertEquals(links, played);
        assertFalse(links.get(0).equals(links.get(1)));

        // Closing the sheet instead of watching plays nothing.
        Dialog sheet = open(row, 0);
        sheet.findViewById(R.id.bt_close).performClick();
        assertFalse(sheet.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.getNextStartedActivity());
    }

    /** Taps the row's episode and returns the unlock sheet it shows. */
    private static Dialog open(RecyclerView row, int position) {
        row.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        ((EpisodeAdapter.EpisodeViewHolder) row.findViewHolderForAdapterPosition(position)).binding.itemCard.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }
}
