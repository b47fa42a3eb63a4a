/*
 * Drives the trailer preview page and the trailer control on movie pages through Robolectric, with
 * the app's API served by the class-wide ApiServerRule. The first test builds the preview from an
 * intent whose Media carries only id 1 and waits until the page has bound the loaded title. The
 * other two open movie pages through MovieDetailsActivityTest.open, click reportButton, and check
 * which comes out of the click: a started player intent, a toast, or a dialog.
 */
package com.solvevia.ui.trailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.preference.PreferenceManager;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivityTest;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;

/** Previewing a title and playing its trailer against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void thePreviewShowsTheTitlesTypeOverviewAndGenres() throws Exception {
        AppStart.launch();
        // Only the id is set on the passed Media; every text the test checks comes from what the
        // page loads, which is why it polls before asserting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class)
                .putExtra("movie", new Media("1", null, null, null, null, null));
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        // The poll ends once the label reads any of the three type names, so the asserts below
        // never see the label's initial text.
        AppStart.await(() -> preview.binding.tvLabel.getText().toString().matches("MOVIE|SERIE|ANIME"), 20_000);
        assertEquals("MOVIE", preview.binding.tvLabel.getText().toString());
        // Here releaseDate carries the genre list and plot carries 7.4 for title 1, as the asserts
        // pin.
        assertEquals("Action, Drama", preview.binding.releaseDate.getText().toString());
        assertEquals("7.4", preview.binding.plot.getText().toString());
    }

    @Test
    public void theTrailerButtonPlaysTheTrailerOrSaysThereIsNone() throws Exception {
        MovieDetailsActivity page = MovieDetailsActivityTest.open("1");
        page.binding.reportButton.performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("link"), player.getStringExtra("link").matches("http://127\\.0\\.0\\.1:\\d+/videos/trailer-1\\.mp4"));

        MovieDetailsActivity noTrailer = MovieDetailsActivityTest.open("2");
        noTrailer.binding.reportButton.performClick();
        // Title 2 has no trailer: nothing starts and the toast is the trailer_not_found string.
        assertNull(shadowOf(noTrailer).getNextStartedActivity());
        assertEquals(noTrailer.getString(com.solvevia.corp.R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withWifiOnlyOnMobileDataTheTrailerWaitsForWifi() throws Exception {
        MovieDetailsActivity page = MovieDetailsActivityTest.open("1");
        // commit writes the flag synchronously, so it is stored before the click reads it.
        PreferenceManager.getDefaultSharedPreferences(page).edit().putBoolean("wifi_check", true).commit();
        ConnectivityManager cm = page.getSystemService(ConnectivityManager.class);
        // Capabilities of internet over cellular only, set on the active network, make the page
        // see mobile data and no wifi.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        page.binding.reportButton.performClick();
        // With wifi_check on and no wifi, the click opens a dialog instead of starting the player.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
