/*
 * Walks the download button of a movie details page through its gates and the dialogs that follow,
 * against the test API server with a signed-in demo user. open builds the page from a Media
 * carrying only an id. The helpers read a dialog's message, lay out its server list and tap a
 * server. addDialog chains the button, a server and the in-app route into one call for other
 * tests. The gates checked are the storage permission, the enable_download and
 * default_downloads_options settings, and a title with no download links. Past them, a server
 * leads to a route sheet, an add-download dialog, an outside intent or a quality list.
 */
package app.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.downloads.SearchFragment;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;
import support.SignedIn;

/**
 * Downloading from a movie page: the download button passes the settings' gates, lists
 * the title's download servers, and a server goes on to a download route.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFromDetailsTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Runs before every test, so each one starts signed in as the demo user.
     */
    @Before
    public void start() throws Exception {
        SignedIn.demoUser();
    }

    /**
     * Opens the movie page as a card does. Its licence check closes the page (keepTask is never set);
     * the test goes on behind it, with the buttons the page was given.
     */
    public static MovieDetailsActivity open(String id) throws InterruptedException {
        // The Media carries only the id, so everything the later assertions check comes back from
        // the test server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new Media(id, null, null, null, null, null));
        MovieDetailsActivity page = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // The page is ready once the download button has a listener. The page is finishing by
        // then, yet the tests still click that button.
        SplashActivityTest.await(() -> page.binding.downloadButton.hasOnClickListeners(), 20_000);
        assertTrue(page.isFinishing());
        return page;
    }

    public static void grantStorage() {
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Reads the standard message view of the refusal dialogs below.
     */
    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static RecyclerView servers(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.rv_servers);
        // Measuring and laying out by hand makes the list create its row holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    static void clickServer(Dialog dialog, int position) throws InterruptedException {
        RecyclerView list = servers(dialog);
        // The click goes to the row's downloadList view, and the short pause lets whatever it
        // starts show up.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.downloadList).performClick();
        SplashActivityTest.await(() -> false, 300);
    }

    /** The movie page's download button, a server, the in-app route: the add-download dialog. */
    public static SearchFragment addDialog(MovieDetailsActivity page, int server) throws InterruptedException {
        // Each step takes the latest dialog, so the server list and then the route sheet must be
        // the newest dialogs when they are used.
        page.binding.downloadButton.performClick();
        clickServer(ShadowDialog.getLatestDialog(), server);
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        SplashActivityTest.await(() -> page.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null, 5_000);
        return (SearchFragment) page.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
    }

    @Test
    public void aServerOfTheMovieGoesThroughTheRouteSheetToTheAddDownloadDialog() throws Exception {
        MovieDetailsActivity page = open("1");
        // Without storage permission, the button only requests the permission and shows no dialog.
        page.binding.downloadButton.performClick();
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());

        grantStorage();
        page.binding.downloadButton.performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        // Movie 1 has three download servers, the first named Server 1.
        assertEquals(3, servers(list).getAdapter().getItemCount());
        TextView first = servers(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.movietitle);
        assertEquals("Server 1", first.getText().toString());

        clickServer(list, 0);
        Dialog routes = ShadowDialog.getLatestDialog();
        // The route sheet offers ADM as well as the in-app route.
        assertNotNull(routes.findViewById(R.id.withAdm));
        routes.findViewById(R.id.withApp).performClick();
        SplashActivityTest.await(() -> page.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null, 5_000);
        SearchFragment add = (SearchFragment) page.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        // The add dialog is filled in with the server's file link and a name for the file.
        assertTrue(add.binding.urlInput.getText().toString().endsWith("/files/northern-lights-run.mp4"));
        assertEquals("NorthernLightsRun", add.binding.nameInput.getText().toString());
    }

    @Test
    public void aTitleWithoutDownloadLinksSaysSo() throws Exception {
        grantStorage();
        MovieDetailsActivity page = open("4");
        page.binding.downloadButton.performClick();
        // Title 4 has no download links, so the button shows that message instead of a server
        // list.
        assertEquals(page.getString(R.string.about_no_stream_download), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void disabledDownloadsAndPremiumOnlyDownloadsRefuseADemoUser() throws Exception {
        grantStorage();
        MovieDetailsActivity page = open("1");
        // commit writes the setting before the next click reads it.
        page.settingsManager.editor.putInt("enable_download", 0).commit();
        page.binding.downloadButton.performClick();
        assertEquals(page.getString(R.string.download_disabled), message(ShadowDialog.getLatestDialog()));

        // With downloads back on, PremuimOnly still refuses the demo user.
        page.settingsManager.editor.putInt("enable_download", 1).putString("default_downloads_options", "PremuimOnly").commit();
        page.binding.downloadButton.performClick();
        assertEquals("This content is for premium members only.", message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void withoutTheRouteSheetAPlainLinkOpensTheAddDialogAndAnExternalOneLeavesTheApp() throws Exception {
        grantStorage();
        MovieDetailsActivity page = open("1");
        // With allow_adm at 0, the route sheet is skipped.
        page.settingsManager.editor.putInt("allow_adm", 0).commit();
        page.binding.downloadButton.performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        // Server 0 opens the add dialog directly, while server 2 leaves the app with a view intent
        // for its link. The same list dialog serves both taps.
        clickServer(list, 0);
        SplashActivityTest.await(() -> page.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null, 5_000);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("add_download_dialog"));

        clickServer(list, 2);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/files/northern-lights-run-hd.mp4"));
    }

    @Test
    public void theAdmRouteHandsTheLinkOutAndAHostedLinkIsResolvedToItsQualitiesFirst() throws Exception {
        grantStorage();
        MovieDetailsActivity page = open("1");
        page.binding.downloadButton.performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        clickServer(list, 0);
        // The ADM route starts an intent whose data is the server's link.
        ShadowDialog.getLatestDialog().findViewById(R.id.withAdm).performClick();
        Intent adm = shadowOf(page).getNextStartedActivity();
        assertTrue(adm.getDataString().endsWith("/files/northern-lights-run.mp4"));

        // Server 1 is a hosted link, so its qualities are resolved and listed in an AlertDialog
        // before any route is offered.
        clickServer(list, 1);
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 20_000);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, qualities.getListView().getCount());
        // Picking quality 1 brings up the route sheet for that quality's link, which ends in
        // 16-720.mp4.
        qualities.getListView().performItemClick(null, 1, 1);
        Dialog routes = ShadowDialog.getLatestDialog();
        routes.findViewById(R.id.withAdm).performClick();
        Intent picked = shadowOf(page).getNextStartedActivity();
        assertTrue(picked.getDataString(), picked.getDataString().endsWith("/videos/16-720.mp4"));
    }

    @Test
    public void inAdsUnlockModeADemoUserWatchesARewardedAdBeforeTheServers() throws Exception {
        grantStorage();
        MovieDetailsActivity page = open("1");
        page.settingsManager.editor.putString("default_downloads_options", "WithAdsUnlock").commit();
        // The rewarded ad must have loaded before the button can offer it.
        SplashActivityTest.await(() -> page.rewardedAd != null, 5_000);
        page.binding.downloadButton.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertNotNull(unlock.findViewById(R.id.text_view_go_pro));
        // Watching the ad from the unlock sheet leads on to the same three servers.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers) != null, 5_000);
        assertEquals(3, servers(ShadowDialog.getLatestDialog()).getAdapter().getItemCount());
    }
}
