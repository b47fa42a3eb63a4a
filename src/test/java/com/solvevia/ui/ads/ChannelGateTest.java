/*
 * Clicks the stream button of a live channel's page and follows where playback goes. playerStream
 * idles the main looper, pops the next activity the page started and returns the stream URL from
 * its PlaybackRequestFactory extra, but only when the activity is EasyPlexMainPlayer. The rewarded
 * path runs each network name through default_network, clicks the sheet's watch-ads view and waits
 * up to 5 seconds for a launch, because the ad's callback comes later. With AdMob chosen and no
 * rewarded unit set, a toast appears and nothing plays.
 */
package com.solvevia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import app.playback.PlaybackRequestFactory;
import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.splash.SplashActivityTest;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.AdsStart;
import support.ApiServerRule;

/**
 * On a live channel's page: the stream button plays at once (no unlock setting, or a
 * premium user), or the subscribe sheet's ad of the network the settings name plays it after the ad.
 * The page closes at open (licence flag never set); its buttons are driven behind that check.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelGateTest {
    /**
     * Started once for the class and shared by all three tests.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** The channel's stream handed to the built-in player, or null. */
    static String playerStream(StreamingetailsActivity page) {
        // Idling first runs main-thread work already posted, so a launch queued by an ad callback
        // is recorded before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        // Null means nothing started, or a screen other than the player started; the tests treat
        // both as not played.
        if (next == null || !EasyPlexMainPlayer.class.getName().equals(next.getComponent().getClassName())) return null;
        // The URL ends in /live/ plus the channel id plus .m3u8, which is the suffix the tests
        // check.
        return ((PlaybackRequestFactory) next.getSerializableExtra("easyplex_media_key")).getUrl();
    }

    @Test
    public void freeChannelsPlayAtOnceAndAPremiumUserPlaysPremiumOnes() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putInt("favoriteonline", 0));
        StreamingetailsActivity free = AdsStart.openChannel(33);
        assertTrue(free.isFinishing());
        free.binding.streamButton.performClick();
        assertTrue(playerStream(free).endsWith("/live/33.m3u8"));

        AdsStart.signedIn("premium@example.com", "premium1234");
        // The unlock setting is on here, yet the premium account skips the sheet and plays channel
        // 32 directly.
        AdsStart.settings(e -> e.putInt("favoriteonline", 0).putInt("wach_ads_to_unlock", 1));
        StreamingetailsActivity premium = AdsStart.openChannel(32);
        premium.binding.streamButton.performClick();
        assertTrue(playerStream(premium).endsWith("/live/32.m3u8"));
    }

    @Test
    public void eachNetworksAdOnTheSubscribeSheetPlaysTheChannelAfterIt() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        // Each pass writes its own settings and opens a new page, and passes the network name as
        // the assert message so a failure names the network.
        for (String network : new String[] {"Admob", "AppNext", "Facebook", "Vungle", "StartApp"}) {
            AdsStart.settings(e -> e.putInt("favoriteonline", 0).putInt("wach_ads_to_unlock", 1)
                    .putString("default_network", network).putString("ad_unit_id_rewarded", "admob-rewarded")
                    .putString("startapp_id", "startapp-app"));
            StreamingetailsActivity page = AdsStart.openChannel(31);
            page.binding.streamButton.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
            // The sheet closes as soon as the ad is requested, before the ad ends.
            assertFalse(network, sheet.isShowing());
            // peekNextStartedActivity does not remove the intent, so playerStream can still pop
            // the same one afterwards.
            SplashActivityTest.await(() -> shadowOf(page).peekNextStartedActivity() != null, 5_000);
            String stream = playerStream(page);
            assertNotNull(network, stream);
            assertTrue(network, stream.endsWith("/live/31.m3u8"));
        }
    }

    @Test
    public void anAdMobAdNotReadyPlaysNothing() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putInt("favoriteonline", 0).putInt("wach_ads_to_unlock", 1)
                .putString("default_network", "Admob").remove("ad_unit_id_rewarded"));
        StreamingetailsActivity page = AdsStart.openChannel(31);
        page.binding.streamButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        // Only the toast appears; no player launch follows.
        assertNull(playerStream(page));
    }
}
