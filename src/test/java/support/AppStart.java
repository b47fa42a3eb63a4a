package support;

import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import org.robolectric.Robolectric;

/** Starts the app as a user does: online, the launcher loads and caches the settings of the stand-in server. */
public final class AppStart {
    private AppStart() {
    }

    public static void launch() throws InterruptedException {
        SplashActivityTest.online();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivityTest.await(() -> splash.settingsViewModel.userLiveData.getValue() != null
                && splash.settingsViewModel.accountLiveData.getValue() != null, 20_000);
    }

    /** Signs in on the login screen as the stand-in server's demo user (not premium). */
    public static void signIn() throws InterruptedException {
        com.solvevia.ui.login.LoginActivity login = Robolectric.buildActivity(com.solvevia.ui.login.LoginActivity.class).setup().get();
        login.emailInput.setText("demo@example.com");
        login.passwordInput.setText("demo1234");
        login.findViewById(com.solvevia.corp.R.id.btn_sign_in).performClick();
        SplashActivityTest.await(login::isFinishing, 20_000);
    }

    /** Waits for condition while the main looper runs, the clock moving a frame at a time (layout passes run). */
    public static void await(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
