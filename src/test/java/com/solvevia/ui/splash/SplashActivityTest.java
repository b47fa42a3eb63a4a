/*
 * Holds the shared helpers await and online that other tests call, plus one test of the launcher.
 * With the network online, the test waits for the user and account data and checks a setting
 * cached in the default preferences. It then advances the looper clock two seconds and expects the
 * base screen started and the splash finishing.
 */
package com.solvevia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.preference.PreferenceManager;
import com.solvevia.ui.base.BaseActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import support.ApiServerRule;
import support.ViewTree;

/**
 * The start: the launcher loads user, account and settings from the API server, caches the
 * settings and after two seconds moves on. With -Dstart.print=true it prints each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Polls the condition until it holds or the wall-clock deadline passes, running due
     * main-looper tasks and sleeping 50 ms between checks. It never fails on timeout, so callers
     * assert afterwards. idle() runs only tasks already due and does not move the looper clock,
     * which is why timed steps use idleFor instead.
     */
    public static void await(BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final idle runs anything posted after the last check, including when the condition
        // held at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(String title, Activity activity) {
        if (Boolean.getBoolean("start.print"))
            System.out.println("=== " + title + " ===\n" + ViewTree.dump(activity.getWindow().getDecorView()));
    }

    /** The device is online: its active network has internet access. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Only the internet capability is set on the capabilities given to the active network.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void loadsSettingsFromTheServerAndMovesOnAfterTwoSeconds() throws Exception {
        online();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.settingsViewModel.userLiveData.getValue() != null
                && splash.settingsViewModel.accountLiveData.getValue() != null, 20_000);
        print("SplashActivity", splash);
        assertNotNull(splash.settingsViewModel.userLiveData.getValue());
        assertNotNull(splash.settingsViewModel.accountLiveData.getValue());
        assertEquals("Local Streams",
                PreferenceManager.getDefaultSharedPreferences(splash).getString("app_name", null));

        // Advances the main looper's clock by two seconds, which runs the delayed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        if (Boolean.getBoolean("start.print")) {
            BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
            // A condition that never holds just lets the base screen's posted work run for three
            // seconds of real time before its views are dumped.
            await(() -> false, 3_000);
            print("BaseActivity", base);
        }
    }
}
