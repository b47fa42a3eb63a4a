/*
 * Stores a subscriber whose user record carries premium 1 and a last day, then starts a screen
 * that checks the subscription. A lapsed one must show the ended notice, and from BaseActivity
 * must also finish and restart at the splash, while a running one must cause neither. Afterwards
 * the server's own record of the account is read to see that premium was set to 0 there too.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.preference.PreferenceManager;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.net.URL;
import java.time.LocalDate;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import settings.PlayerSettings;
import support.ApiServerRule;

/** A subscription past its last day, or on it, is ended on the server with the notice; a running one is left alone. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionEndTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static void subscriber(String token, String lastDay) {
        SplashActivityTest.online();
        // Both values are JSON, and commit() writes them before the activity is built; expired_in
        // holds the last day exactly as passed in.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PlayerSettings.TOKEN_KEY, "{\"token\":\"" + token + "\"}")
                .putString(PlayerSettings.USER_KEY, "{\"name\":\"Subscriber\",\"premium\":1,\"expired_in\":\"" + lastDay + "\"}").commit();
    }

    @Test
    public void theHomeEndsAnExpiredSubscriptionAndRestartsAtTheSplash() throws Exception {
        subscriber("token-lapsed-3", "2026-01-01");
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The activity finishing marks the end of the check, so the toast and the restart are read
        // only after it.
        SplashActivityTest.await(base::isFinishing, 20_000);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        String account = new String(new URL(server.baseUrl() + "user/favorites?token=token-lapsed-3").openStream().readAllBytes());
        // The raw JSON is the assertion message, so a failure shows what the server returned.
        assertTrue(account, account.contains("\"premium\":0"));
    }

    @Test
    public void aRunningSubscriptionIsLeftAlone() throws Exception {
        subscriber("token-premium-2", "2027-12-31");
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SplashActivityTest.await(() -> false, 3_000);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(base).getNextStartedActivity());
    }

    @Test
    public void theSettingsEndASubscriptionOnItsLastDay() throws Exception {
        // LocalDate.toString() gives today as yyyy-MM-dd, so the last day is the current day
        // itself, which must count as ended.
        subscriber("token-lapsed-3", LocalDate.now().toString());
        Robolectric.buildActivity(SettingsActivity.class).setup();
        SplashActivityTest.await(() -> ShadowToast.shownToastCount() > 0, 20_000);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
    }
}
