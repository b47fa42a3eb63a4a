/*
 * Drives the home drawer through a real HomeFragment. pick() fires a menu entry as a tap would and
 * returns the dialog it showed, and opened() takes the next started intent, checks that it is a
 * plain VIEW intent and returns its link. The link test clears the started-activity queue first,
 * so each opened() reads the intent of its own click. A setting that changes the drawer is written
 * into the shared preferences after the splash, through openHome's editor callback.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.navigation.NavigationView;
import com.solvevia.corp.R;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;
import support.ApiServerRule;

/** The home drawer: configured links, About us and Privacy policy, suggesting a title. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static Dialog pick(HomeFragment home, int item) {
        NavigationView nav = home.requireView().findViewById(R.id.nav_view);
        // Runs the item's action through the menu as a tap would; the flags value 0 asks for no
        // special handling.
        nav.getMenu().performIdentifierAction(item, 0);
        // This is only the entry's dialog if the entry shows one; otherwise it is whatever dialog
        // was shown last.
        return ShadowDialog.getLatestDialog();
    }

    static String opened(HomeFragment home) {
        Intent intent = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void aboutOpensTheConfiguredAndFallbackLinks() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        shadowOf(home.requireActivity()).clearNextStartedActivities();
        Dialog about = pick(home, R.id.nav_aboutus);
        assertEquals("Version: 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.findViewById(R.id.bt_getcode).performClick();
        assertEquals("https://vendor.example/catalogue", opened(home));
        // The configured app page opens.
        about.findViewById(R.id.app_url).performClick();
        assertEquals("https://app.example/install", opened(home));

        home.requireView().findViewById(R.id.nav_facebook).performClick();
        assertEquals("https://social.example/localstreams", opened(home));
        // The website link is blank: the fallback page opens.
        home.requireView().findViewById(R.id.nav_website).performClick();
        assertEquals("https://developer.example/portfolio", opened(home));
    }

    @Test
    public void privacyPolicyShowsTheServersText() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        Dialog privacy = pick(home, R.id.nav_privacy);
        assertEquals("Privacy policy of the local test server.",
                ((TextView) privacy.findViewById(R.id.tv_content)).getText().toString());
        privacy.findViewById(R.id.bt_decline).performClick();
        assertFalse(privacy.isShowing());
    }

    @Test
    public void aSuggestionIsSentOnceItHasText() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        Dialog suggest = pick(home, R.id.nav_suggestions);
        EditText text = suggest.findViewById(R.id.et_post);
        // An empty suggestion is refused by the server: the dialog stays open, nothing is said.
        suggest.findViewById(R.id.view_report).performClick();
        // The condition never holds, so this only gives the refused request time to come back. The
        // dialog must still be open, and with no toast shown the latest toast text is null.
        SplashActivityTest.await(() -> false, 1_500);
        assertTrue(suggest.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        text.setText("Please add Harbor Street season 3");
        suggest.findViewById(R.id.view_report).performClick();
        // On success the dialog closes itself, so its closing is the signal to wait for before the
        // toast is read.
        SplashActivityTest.await(() -> !suggest.isShowing(), 20_000);
        assertFalse(suggest.isShowing());
        assertEquals("Your suggestion has been sent, thank you", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whenSuggestionsNeedSignInASignedOutUserIsWarned() throws Exception {
        // With suggest_auth at 1 the entry shows a warning instead of the form, which is why no
        // et_post field is found in it.
        HomeFragment home = HomeFragmentTest.openHome(settings -> settings.putInt("suggest_auth", 1));
        Dialog warning = pick(home, R.id.nav_suggestions);
        assertNull(warning.findViewById(R.id.et_post));
        assertTrue(warning.isShowing());
        // In the warning, the view with the bt_getcode id is the button that closes it.
        warning.findViewById(R.id.bt_getcode).performClick();
        assertFalse(warning.isShowing());
    }
}
