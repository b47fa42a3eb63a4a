package com.solvevia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import com.solvevia.corp.R;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.AdsStart;
import support.ApiServerRule;

/**
 * A free user asking for a live channel gets the subscribe sheet; "go pro" opens the settings
 * screen where the plans are offered. The channel page closes at open (its licence flag is never
 * set); the sheet is driven behind that check.
 */
@RunWith(RobolectricTestRunner.class)
public class GoProTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void goProFromTheSubscribeSheetOpensTheSettings() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        // Local favourites (the server's watchlist check of the page is another job's).
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1).putInt("favoriteonline", 0));

        StreamingetailsActivity channel = AdsStart.openChannel(31);
        assertTrue(channel.isFinishing());
        channel.binding.streamButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet.findViewById(R.id.view_watch_ads_to_play));
        sheet.findViewById(R.id.text_view_go_pro).performClick();
        Intent next = shadowOf(channel).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(sheet.isShowing());

        // A title's unlock sheet has its own "go pro" too.
        com.solvevia.ui.moviedetails.MovieDetailsActivity movie = AdsStart.openMovie(2);
        Dialog movieSheet = PlayGateTest.play(movie);
        movieSheet.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(movie).getNextStartedActivity().getComponent().getClassName());
        assertFalse(movieSheet.isShowing());

        StreamingetailsActivity premium = AdsStart.openChannel(32);
        premium.binding.streamButton.performClick();
        assertEquals("This content is for premium members only.",
                PlayGateTest.message(ShadowDialog.getLatestDialog()));
    }
}
