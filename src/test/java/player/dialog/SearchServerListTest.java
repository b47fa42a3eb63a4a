package player.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;

/**
 * A search result's quick play with several servers: the title's servers (a movie's, or a show's first episode's)
 * are listed and the one picked plays (player/dialog ActionClickListener 0 for movies, StreamOptionsListener for
 * shows); an embedded server opens the web player; with the player chooser on, the players' sheet comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchServerListTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static String url(String path) {
        return server.baseUrl().replace("api/", path);
    }

    static AlertDialog serverList(SearchFragment search, String query, String title) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        SearchFragmentTest.tapFirstResult(search, query, title);
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 20_000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static Intent pick(Activity activity, AlertDialog dialog, int which) {
        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(which), which, which);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theServerPickedInTheResultsListPlays() throws Exception {
        SearchFragment search = SearchFragmentTest.openSearch();
        Activity activity = search.requireActivity();
        shadowOf(activity).clearNextStartedActivities();

        AlertDialog movie = serverList(search, "north", "Northern Lights Run");
        assertEquals(List.of("Server 1", "Server 2", "Server 3"), support.ViewTree.items(movie));
        Intent play = pick(activity, movie, 1);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(url("videos/12.mp4"), play.getStringExtra("link"));

        AlertDialog show = serverList(search, "deep", "Deep Field");
        assertEquals(List.of("Server 1", "Server 2"), support.ViewTree.items(show));
        assertEquals(url("videos/12012.mp4"), pick(activity, show, 1).getStringExtra("link"));

        // An embedded server opens in the web player.
        Intent embed = pick(activity, serverList(search, "orbit", "Orbit of Glass"), 2);
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(url("hosts/43"), embed.getStringExtra("link"));
    }

    @Test
    public void withThePlayerChooserOnThePickGoesToTheOutsidePlayers() throws Exception {
        SearchFragment search = SearchFragmentTest.openSearch();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("vlc", 1).commit();
        Activity activity = search.requireActivity();
        shadowOf(activity).clearNextStartedActivities();

        // A movie's server goes to an outside player of the user's choice.
        Intent outside = pick(activity, serverList(search, "north", "Northern Lights Run"), 0);
        assertEquals(Intent.ACTION_CHOOSER, outside.getAction());
        Intent view = outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url("videos/11.mp4"), view.getDataString());

        // A show's server: the players' sheet; its MX Player row opens MX Player with the stream.
        assertTrue(pick(activity, serverList(search, "deep", "Deep Field"), 1) == null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.mxPlayer).performClick();
        Intent mx = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals(url("videos/12012.mp4"), mx.getDataString());
    }
}
