/*
 * Opens home and taps both "see all" buttons so two dialogs are shown at once. It checks that each
 * dialog is titled for its section and that back does not close it, and that closing one leaves
 * the other showing. Dialogs are taken from Robolectric's record of the most recently shown one.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import com.solvevia.corp.R;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;

/**
 * One dismiss dispatcher (DialogDismissListener5) serves the home page's "most popular" and
 * "new releases" dialogs under two kinds; each kind closes its own dialog only.
 */
@RunWith(RobolectricTestRunner.class)
public class DismissDispatchTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void eachKindClosesTheDialogItWasGiven() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        home.requireView().findViewById(R.id.see_all_popular).performClick();
        // Read right after the click, because getLatestDialog returns the most recent dialog and
        // the next click replaces it.
        Dialog popular = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.most_popular), ((TextView) popular.findViewById(R.id.movietitle)).getText().toString());
        home.requireView().findViewById(R.id.see_all_new).performClick();
        Dialog releases = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.new_releases), ((TextView) releases.findViewById(R.id.movietitle)).getText().toString());
        assertTrue(popular.isShowing() && releases.isShowing());
        // Not cancelable: only the close button ends them.
        releases.onBackPressed();
        assertTrue(releases.isShowing());
        releases.findViewById(R.id.bt_close).performClick();
        assertFalse(releases.isShowing());
        // The popular dialog is still showing, so the close button on releases dismissed only its
        // own dialog.
        assertTrue(popular.isShowing());
        popular.findViewById(R.id.bt_close).performClick();
        assertFalse(popular.isShowing());
    }
}
