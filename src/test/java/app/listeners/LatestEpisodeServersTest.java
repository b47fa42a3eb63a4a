/*
 * Taps an episode in the home screen's latest anime episodes row and follows it to a player. With
 * the server chooser on, the tap lists the episode's streams in an AlertDialog. The picked stream
 * then starts EasyPlexMainPlayer, or EmbedActivity for an embedded stream. With the chooser off,
 * the episode's own link plays straight away. chooserOf skips the network by handing parsed
 * streams to a holder's DetailsHolder.onSources, and pick clicks a row and returns the start it
 * caused.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import support.ApiServerRule;
import support.ViewTree;
import support.AppStart;
import util.AppConstants;

/** The home row of latest anime episodes: a tap lists the episode's servers, the pick plays (GenreSelectListener). */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeServersTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Waits until the row has bound its first episode and clears earlier starts, so the next start
     * read comes from this tap. It then clicks the first view in that item that has a click
     * listener.
     */
    static void tapFirstEpisode(HomeFragment home) throws InterruptedException {
        RecyclerView rv = home.requireView().findViewById(R.id.rv_anime_episodes);
        AppStart.await(() -> rv.findViewHolderForAdapterPosition(0) != null, 5_000);
        shadowOf(home.requireActivity()).clearNextStartedActivities();
        ViewTree.find(rv.findViewHolderForAdapterPosition(0).itemView, View::hasOnClickListeners).performClick();
    }

    @Test
    public void anEpisodeListsItsServersAndThePickedOnePlays() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        // A header set by an earlier stream; the picked stream names none, so it is kept.
        AppConstants.customHeader = "Referer: https://earlier.example/";
        tapFirstEpisode(home);
        AppStart.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 20_000);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView servers = chooser.getListView();
        // The episode has four streams, listed by server name in order, so index 1 is Server 2.
        assertEquals(4, servers.getAdapter().getCount());
        assertEquals("Server 2", servers.getAdapter().getItem(1).toString());

        // Clicking row 1 plays that stream, the video ending in 21022, rather than the episode's
        // own link.
        servers.performItemClick(servers.getAdapter().getView(1, null, servers), 1, 1);
        Intent played = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), played.getComponent().getClassName());
        assertTrue(played.getStringExtra("link").endsWith("/videos/21022.mp4"));
        assertEquals("Referer: https://earlier.example/", AppConstants.customHeader);
        // The adapter keeps the name of the episode's last genre (Animation, Action).
        assertEquals("Action", home.episodeAdapter2.genreName);
        // The header is static, so it is reset here for the tests that follow.
        AppConstants.customHeader = null;
    }

    @Test
    public void withTheServerChooserOffTheEpisodesOwnLinkPlays() throws Exception {
        // Setting server_dialog_selection to 0 turns the chooser off before the home screen opens.
        HomeFragment home = HomeFragmentTest.openHome(settings -> settings.putInt("server_dialog_selection", 0));
        // The latest dialog is kept so the end of the test can show that the tap added none.
        Dialog before = ShadowDialog.getLatestDialog();
        tapFirstEpisode(home);
        Intent played = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), played.getComponent().getClassName());
        // With no chooser, the episode's own link plays, ending in 21021.
        assertTrue(played.getStringExtra("link").endsWith("/videos/21021.mp4"));
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    static Dialog chooserOf(HomeFragment home, String streamsJson) throws InterruptedException {
        RecyclerView rv = home.requireView().findViewById(R.id.rv_anime_episodes);
        AppStart.await(() -> rv.findViewHolderForAdapterPosition(0) != null, 5_000);
        EpisodeAdapter2.LatestEpisodeHolder holder = (EpisodeAdapter2.LatestEpisodeHolder) rv.findViewHolderForAdapterPosition(0);
        // The streams are wrapped as the only episode's videos, the shape onSources reads, so a
        // test can name exactly which streams the chooser gets.
        ads.AdPlacement sources = new com.google.gson.Gson().fromJson("{\"episodes\":[{\"videos\":" + streamsJson + "}]}", ads.AdPlacement.class);
        // DetailsHolder is an inner class of the holder, so it is built through holder.new with
        // the row's first episode and position 0.
        holder.new DetailsHolder(home.episodeAdapter2.episodes.get(0), 0).onSources(sources);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Queued starts are cleared first, so a null return means the pick started nothing.
     */
    static Intent pick(HomeFragment home, Dialog chooser, int which) {
        shadowOf(home.requireActivity()).clearNextStartedActivities();
        ListView servers = ((AlertDialog) chooser).getListView();
        servers.performItemClick(servers.getAdapter().getView(which, null, servers), which, which);
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void anEmbeddedStreamOpensTheWebPlayerWithItsHeaderAndAgentAndAHostedOnePlays() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        // The first stream is marked embed 1 and carries a header and a user agent. The second has
        // embed 0 and supported_hosts 1.
        String streams = "[{\"server\":\"Web\",\"link\":\"https://embed.example/e/7\",\"embed\":1,"
                + "\"header\":\"Referer: https://embed.example/\",\"useragent\":\"Agent/7\"},"
                + "{\"server\":\"Host\",\"link\":\"https://host.example/v/7\",\"embed\":0,\"supported_hosts\":1}]";
        // The embedded pick opens EmbedActivity with the link unchanged and copies the stream's
        // header and agent into AppConstants.
        Intent web = pick(home, chooserOf(home, streams), 0);
        assertEquals(com.solvevia.ui.player.activities.EmbedActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://embed.example/e/7", web.getStringExtra("link"));
        assertEquals("Referer: https://embed.example/", AppConstants.customHeader);
        assertEquals("Agent/7", AppConstants.customUserAgent);

        // A new chooser is built for the second pick. The hosted stream goes to EasyPlexMainPlayer
        // with its link as given.
        Intent hosted = pick(home, chooserOf(home, streams), 1);
        assertEquals(EasyPlexMainPlayer.class.getName(), hosted.getComponent().getClassName());
        assertEquals("https://host.example/v/7", hosted.getStringExtra("link"));
        AppConstants.customHeader = null;
        AppConstants.customUserAgent = null;
    }

    @Test
    public void anEpisodeWithoutServersShowsTheNoServersDialog() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        // An empty stream list gives onSources nothing to list.
        Dialog shown = chooserOf(home, "[]");
        // No chooser: the dialog shown is the no-servers message.
        assertTrue(shown.isShowing());
        // ViewTree.find walks the dialog's view tree for a TextView holding the message, and a
        // non-null result means it is there.
        assertTrue(ViewTree.find(shown.getWindow().getDecorView(), v -> v instanceof android.widget.TextView
                && ((android.widget.TextView) v).getText().toString().equals("No stream is available for this title.")) != null);
    }
}
