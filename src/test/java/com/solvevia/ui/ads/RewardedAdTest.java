package com.solvevia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.solvevia.corp.R;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.function.Consumer;
import android.content.SharedPreferences;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.AdsStart;
import support.ApiServerRule;

/**
 * A free user unlocks a title's stream with a rewarded ad of the network the settings name;
 * after the ad the title's servers are offered. The title's page closes at open (its licence flag is
 * never set); the sheet is driven behind that check.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /** Opens movie 2 with the network's settings, watches the ad from the unlock sheet; returns the dialog shown after it. */
    static Dialog watchAd(Consumer<SharedPreferences.Editor> network) throws InterruptedException {
        // The unlock flag and the network's own keys are written through the same editor.
        AdsStart.settings(e -> network.accept(e.putInt("wach_ads_to_unlock", 1)));
        MovieDetailsActivity page = AdsStart.openMovie(2);
        assertTrue(page.isFinishing());
        Dialog sheet = PlayGateTest.play(page);
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        // The sheet is dismissed as soon as the watch view is tapped, before the ad finishes.
        assertFalse(sheet.isShowing());
        // The wait is on identity: getLatestDialog stays equal to the sheet until the dialog after
        // the ad replaces it. Idling afterwards lets that dialog finish setting up.
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != sheet, 5_000);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static void assertServersOffered(Dialog dialog) {
        assertTrue(dialog instanceof AlertDialog);
        // Every title of the data has two servers or more.
        assertTrue(((AlertDialog) dialog).getListView().getAdapter().getCount() >= 2);
    }

    @Test
    public void anAppLovinRewardedAdUnlocksTheStream() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        // Applovin needs its own reward unit id besides the network name.
        assertServersOffered(watchAd(e -> e.putString("default_network", "Applovin")
                .putString("applovin_reward_unitid", "max-rewarded")));
    }

    @Test
    public void everyOtherNetworkNamedInTheSettingsUnlocksItToo() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        for (String network : new String[] {"Vungle", "Ironsource", "AppNext", "StartApp", "UnityAds",
                "Admob", "Appodeal", "Facebook"}) {
            // Every pass writes the same set of ids (an AppNext placement and an AdMob rewarded
            // unit) together with the network name being tried.
            Dialog after = watchAd(e -> e.putString("default_network", network)
                    .putString("appnext_placementid", "appnext-placement")
                    .putString("ad_unit_id_rewarded", "admob-rewarded"));
            assertTrue(network, after instanceof AlertDialog);
            // Title 2 offers exactly two servers; the network name is the message, so a failure
            // names it.
            assertEquals(network, 2, ((AlertDialog) after).getListView().getAdapter().getCount());
            // Dismissed so this pass's list is not left showing while the next pass opens a new
            // page.
            after.dismiss();
        }
    }

    @Test
    public void withoutAnAdMobUnitTheAdIsNotReadyAndNothingPlays() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putString("default_network", "Admob")
                .remove("ad_unit_id_rewarded"));
        MovieDetailsActivity page = AdsStart.openMovie(2);
        Dialog sheet = PlayGateTest.play(page);
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        // No dialog follows the sheet, so the server list never opens.
        assertSame(sheet, ShadowDialog.getLatestDialog());
        // The sheet still closes when the watch view is tapped, even though the ad never plays.
        assertFalse(sheet.isShowing());
    }
}
