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
 * "watch an ad" shows the network the settings name. With Start.io the episode plays as soon as the ad
 * is displayed (AdDisplayHandler), with AppLovin once the rewarded video is watched to its end
 * (RewardedEpisodeListener).
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeAdTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private RecyclerView home(String network) throws InterruptedException {
        HomeFragment home = HomeFragmentTest.openHome(e -> e.putInt("wach_ads_to_unlock", 1)
                .putString("default_network_player", network).putString("startapp_id", "startapp-app")
                .putString("applovin_reward_unitid", "max-rewarded-latest-episodes"));
        while (app.getNextStartedActivity() != null) {
            // the screens started on the way here
        }
        return home.requireView().findViewById(R.id.rv_latest_episodes);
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

    /** Watches the ad from the episode's sheet; returns the link the player was started with. */
    private String watch(RecyclerView row, int position) throws InterruptedException {
        Dialog sheet = open(row, position);
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(sheet.isShowing());
        SplashActivityTest.await(() -> app.peekNextStartedActivity() != null, 10_000);
        Intent player = app.getNextStartedActivity();
        if (player == null) return null;
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        return player.getStringExtra("link");
    }

    private static List<String> links(RecyclerView row) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 2; i++) out.add(((EpisodeAdapter) row.getAdapter()).episodes.get(i).getLink());
        return out;
    }

    @Test
    public void aStartIoAdPlaysEachEpisodeOnceShownAndClosingTheSheetPlaysNothing() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        RecyclerView row = home("StartApp");
        assertEquals(links(row), List.of(watch(row, 0), watch(row, 1)));
        Dialog sheet = open(row, 0);
        sheet.findViewById(R.id.bt_close).performClick();
        assertFalse(sheet.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void anAppLovinAdNotLoadedYetShowsNothingAndTheNextTapPlaysAfterTheVideo() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        RecyclerView row = home("Applovin");
        // The first tap only loads the ad.
        assertNull(watch(row, 0));
        assertEquals(links(row), List.of(watch(row, 0), watch(row, 1)));
    }
}
