/*
 * Tests MovieNotificationLaunchActivity built from an intent whose "movie" extra is the full Media
 * the API returns. open() fetches that Media through ApiClient before the activity exists. Each
 * test calls AppStart.launch() first. The ad test then writes the ad preferences, so the play
 * button leads through the unlock sheet, the ad and the server list. The premium test checks that
 * a premium title stops at a dialog without starting anything.
 */
package com.solvevia.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;
import support.AppStart;

/** Opening a title from a notification: the settings' rewarded ad first, then the title plays. */
@RunWith(RobolectricTestRunner.class)
public class MovieNotificationLaunchActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static MovieNotificationLaunchActivity open(String id) throws InterruptedException {
        // The notification carries the title as the API sends it.
        Media movie = app.network.ApiClient.createService(api.ApiService.class).getMovieDetails(id, null).source.blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieNotificationLaunchActivity.class).putExtra("movie", movie);
        return Robolectric.buildActivity(MovieNotificationLaunchActivity.class, intent).setup().get();
    }

    @Test
    public void theRewardedAdNamedInTheSettingsPlaysFirstThenTheTitle() throws Exception {
        AppStart.launch();
        // The server's settings ask free users to watch an AppLovin rewarded ad to unlock.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("wach_ads_to_unlock", 1).putString("default_network", "Applovin")
                .putString("applovin_reward_unitid", "reward-unit").commit();
        MovieNotificationLaunchActivity launch = open("1");
        assertEquals("Northern Lights Run", launch.binding.textTitle.getText().toString());

        launch.binding.playButton.performClick();
        // The unlock sheet is read as the latest dialog right after the click, with no wait.
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // An AlertDialog becoming the latest dialog is how the end of the ad is detected.
        AppStart.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10_000);
        // The ad was watched: the title's three servers are offered, the first one plays.
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, servers.getListView().getAdapter().getCount());
        // performItemClick with a null view picks row 0 by position alone.
        servers.getListView().performItemClick(null, 0, 0);
        Intent player = shadowOf(launch).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void aPremiumTitleAsksAFreeUserToSubscribe() throws Exception {
        AppStart.launch();
        MovieNotificationLaunchActivity launch = open("3");
        launch.binding.playButton.performClick();
        // The constant false condition turns this into a short pause, so any dialog can appear
        // before the asserts.
        AppStart.await(() -> false, 300);
        assertNotNull(ShadowDialog.getLatestDialog());
        // No started activity means the title did not play.
        assertNull(shadowOf(launch).getNextStartedActivity());
    }
}
