package com.solvevia.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import app.ui.AnimeEpisodesAdapter;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;

/**
 * Playing an anime episode from its page: a tap on an episode offers its servers; a direct server plays in
 * the built-in player, a hosted one is resolved into its qualities first; a host that answers nothing says so.
 * With the player chooser on, a sheet of players comes between the pick and the player; on a connected TV the
 * pick plays there.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeEpisodePlaybackTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static String url(String path) {
        return server.baseUrl().replace("api/", path);
    }

    public static void pick(AlertDialog dialog, int which) {
        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(which), which, list.getAdapter().getItemId(which));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static AlertDialog tapEpisode(AnimeDetailsActivity page, int position) {
        AnimeEpisodesAdapter.DetailsViewHolder row = EpisodeMenuTest.row(page, position);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Starts the player the page asked for and returns the stream it was handed. */
    static String played(AnimeDetailsActivity page) {
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        return support.PlayerStart.open(intent).get().player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void anEpisodePlaysFromTheServerAndQualityPickers() throws Exception {
        AppStart.launch();
        AnimeDetailsActivity page = AnimeDetailsActivityTest.open("21");

        // Episode 1: two direct servers; the second one plays.
        AlertDialog servers = tapEpisode(page, 0);
        assertEquals(List.of("Server 1", "Server 2"), support.ViewTree.items(servers));
        pick(servers, 1);
        assertEquals(url("videos/21012.mp4"), played(page));

        // Episode 2: a hosted server is resolved into the host's qualities; 720p plays.
        AlertDialog servers2 = tapEpisode(page, 1);
        assertEquals(List.of("Server 1", "Server 2", "Server 3", "Server 4"), support.ViewTree.items(servers2));
        pick(servers2, 2);
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != servers2, 10_000);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(List.of("1080p", "720p", "480p"), support.ViewTree.items(qualities));
        pick(qualities, 1);
        assertEquals(url("videos/2102-720.mp4"), played(page));

        // A host whose page is gone: nothing plays, the page says the stream is unavailable.
        AlertDialog servers3 = tapEpisode(page, 1);
        pick(servers3, 3);
        SplashActivityTest.await(() -> ShadowToast.getLatestToast() != null, 10_000);
        assertEquals(page.getString(R.string.sd_stream_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void withThePlayerChooserOnTheSheetsInAppRowPlaysThePickedServerOrQuality() throws Exception {
        AppStart.launch();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("vlc", 1).commit();
        AnimeDetailsActivity page = AnimeDetailsActivityTest.open("21");

        pick(tapEpisode(page, 0), 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(url("videos/21011.mp4"), played(page));

        AlertDialog servers = tapEpisode(page, 1);
        pick(servers, 2);
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != servers, 10_000);
        pick((AlertDialog) ShadowDialog.getLatestDialog(), 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(url("videos/2102-480.mp4"), played(page));
    }

    @Test
    public void onAConnectedTvThePickedServerPlaysThere() throws Exception {
        AppStart.launch();
        CastContext cast = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        cast.getSessionManager().startSession(null);
        try {
            RemoteMediaClient tv = cast.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
            AnimeDetailsActivity page = AnimeDetailsActivityTest.open("21");
            pick(tapEpisode(page, 0), 1);
            assertEquals(url("videos/21012.mp4"), tv.getQueueItems().get(0).getMedia().getContentId());
            assertNull(shadowOf(page).getNextStartedActivity());
        } finally {
            cast.getSessionManager().endCurrentSession(true);
        }
    }
}
