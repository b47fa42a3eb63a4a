package com.solvevia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import com.solvevia.corp.R;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import java.time.Duration;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.AdsStart;
import support.ApiServerRule;

/**
 * With web-page ads on, the play button shows the ad page in a dialog for ten seconds, then
 * the title's servers are offered. The page comes from the settings' link, or the server's own
 * webview page when none is set. The title's page closes at open (licence flag never set); the play
 * button is driven behind that check.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewAdTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static Dialog playWithWebAd(MovieDetailsActivity page) {
        Dialog dialog = PlayGateTest.play(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return dialog;
    }

    @Test
    public void theServersWebPageShowsForTenSecondsThenTheStreamIsOffered() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putInt("enable_webview", 1).putString("webview_link", ""));
        MovieDetailsActivity page = AdsStart.openMovie(2);
        assertTrue(page.isFinishing());

        Dialog ad = playWithWebAd(page);
        WebView web = ad.findViewById(R.id.webViewVideoBeforeAds);
        assertEquals(server.baseUrl().replace("api/", "webview"), shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ad.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(ad.isShowing());
        RewardedAdTest.assertServersOffered(ShadowDialog.getLatestDialog());
        assertFalse(page.webViewLaunched);
    }

    @Test
    public void theLinkInTheSettingsIsTheOneShown() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        String link = server.baseUrl().replace("api/", "webview?campaign=2");
        AdsStart.settings(e -> e.putInt("enable_webview", 1).putString("webview_link", link));
        Dialog ad = playWithWebAd(AdsStart.openMovie(4));
        assertEquals(link, shadowOf((WebView) ad.findViewById(R.id.webViewVideoBeforeAds)).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(ad.isShowing());
        RewardedAdTest.assertServersOffered(ShadowDialog.getLatestDialog());
    }
}
