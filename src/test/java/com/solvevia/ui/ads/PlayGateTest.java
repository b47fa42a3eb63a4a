/*
 * Clicks the play button of a title's page and classifies the dialog it opens. play returns the
 * latest dialog shown after the click. message reads the text of android.R.id.message, or null
 * when the dialog has no such view. A server list means playback, a sheet with the watch-ads view
 * means the unlock gate, and a message means premium only. The tests cross free and premium
 * accounts with the unlock setting on and off.
 */
package com.solvevia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.solvevia.corp.R;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.AdsStart;
import support.ApiServerRule;

/**
 * The play button of a title's page decides between playing, the watch-ads-to-unlock sheet
 * and the premium-only message, from the title's premium flag, the user's and the settings. The page
 * still closes at open (its licence flag is never set); the gate is driven behind that check.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGateTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static Dialog play(MovieDetailsActivity page) {
        page.binding.playButton.performClick();
        // getLatestDialog returns the last dialog shown at any time, so if a click opened nothing
        // this would return an earlier dialog; callers therefore check its type or contents.
        return ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        TextView text = dialog.findViewById(android.R.id.message);
        // A dialog without a message view, such as the unlock sheet or a list, yields null instead
        // of throwing.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void aFreeUserUnlocksFreeTitlesWithAnAdAndIsRefusedPremiumOnes() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1));

        MovieDetailsActivity free = AdsStart.openMovie(2);
        assertTrue(free.isFinishing());
        Dialog sheet = play(free);
        assertNotNull(sheet.findViewById(R.id.view_watch_ads_to_play));
        assertNotNull(sheet.findViewById(R.id.text_view_go_pro));
        sheet.findViewById(R.id.bt_close).performClick();
        assertTrue(!sheet.isShowing());

        MovieDetailsActivity premium = AdsStart.openMovie(3);
        // Title 3 is refused to the free account while the unlock setting is on.
        assertEquals("This content is for premium members only.", message(play(premium)));
    }

    @Test
    public void withoutTheUnlockSettingFreeTitlesPlayAtOnce() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");

        // With no unlock setting written, title 2 goes straight to its list of two servers.
        Dialog servers = play(AdsStart.openMovie(2));
        assertTrue(servers instanceof AlertDialog);
        assertEquals(2, ((AlertDialog) servers).getListView().getAdapter().getCount());

        // Title 3 is refused here too, so the refusal does not depend on the unlock setting.
        assertEquals("This content is for premium members only.", message(play(AdsStart.openMovie(3))));
    }

    @Test
    public void aPremiumUserPlaysEveryTitleWithoutAds() throws Exception {
        AdsStart.signedIn("premium@example.com", "premium1234");
        AdsStart.settings(e -> e.putInt("wach_ads_to_unlock", 1));

        // Title 3 has two servers, title 4 three (one of them an embed).
        for (int[] title : new int[][] {{3, 2}, {4, 3}}) {
            // title[0] is the title id and title[1] the number of servers expected in the list.
            Dialog servers = play(AdsStart.openMovie(title[0]));
            assertTrue(servers instanceof AlertDialog);
            assertEquals(title[1], ((AlertDialog) servers).getListView().getAdapter().getCount());
        }
    }
}
