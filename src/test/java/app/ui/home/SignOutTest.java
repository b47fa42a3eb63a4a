/*
 * Signs a user in by writing a token straight into the default shared preferences, opens
 * BaseActivity without the splash and taps one of the drawer's sign-out entries. It then checks
 * three results: the app restarts at SplashActivity, the stored token and cached app name are
 * gone, and the server now refuses the token. statsStatus() asks the server directly over HTTP, so
 * the session check does not pass through the app.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import com.solvevia.corp.R;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.PlayerSettings;
import support.ApiServerRule;

/** The drawer's two sign-out entries end the session on the server, wipe the device's data and restart at the splash. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    public static SharedPreferences signedIn(String token) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The token is stored as a JSON object holding it rather than as the bare string, and
        // commit() writes synchronously, so the activity built next sees it.
        prefs.edit().putString(PlayerSettings.TOKEN_KEY, "{\"token\":\"" + token + "\"}")
                .putString(PlayerSettings.USER_KEY, "{\"name\":\"Demo\"}").putString("app_name", "Local Streams").commit();
        return prefs;
    }

    int statsStatus(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "user/stats?token=" + token).openConnection();
        return c.getResponseCode();
    }

    void signOutThrough(int entry, String token) throws Exception {
        SplashActivityTest.online();
        SharedPreferences prefs = signedIn(token);
        // Proves the token is live before the sign-out, so the later 401 can only come from the
        // sign-out.
        assertEquals(200, statsStatus(token));
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        base.findViewById(entry).performClick();
        // The condition never holds: this only gives the click's work a second to run before the
        // started intent is read.
        SplashActivityTest.await(() -> false, 1_000);
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs.contains(PlayerSettings.TOKEN_KEY));
        assertFalse(prefs.contains("app_name"));
        long deadline = System.currentTimeMillis() + 10_000;
        while (statsStatus(token) != 401 && System.currentTimeMillis() < deadline) Thread.sleep(100);
        assertEquals(401, statsStatus(token));
    }

    /** Signs both users in again, so that later tests in this JVM find their tokens valid. */
    @org.junit.After
    public void signInAgain() throws Exception {
        for (String account : new String[] {"email=demo@example.com&password=demo1234", "email=premium@example.com&password=premium1234"}) {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "login").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(account.getBytes());
            // Reading the response code sends the request and waits for it; the answer itself is
            // not checked.
            c.getResponseCode();
        }
    }

    @Test
    public void logOutEverywhereEndsTheServerSessionAndWipesTheDevice() throws Exception {
        signOutThrough(R.id.nav_logout_all, "token-demo-1");
    }

    @Test
    public void logOutRemovesTheAccountAndWipesTheDevice() throws Exception {
        signOutThrough(R.id.nav_logout, "token-premium-2");
    }
}
