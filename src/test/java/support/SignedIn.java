package support;

import android.content.Intent;
import com.solvevia.corp.R;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import org.robolectric.Robolectric;

/** The start as a user goes through it: the splash caches the settings, then the demo user signs in. */
public final class SignedIn {
    private SignedIn() {
    }

    /** WorkManager keeps the first application it was given; a new test application gets its own. */
    static void resetWorkManager() {
        try {
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void demoUser() throws InterruptedException {
        // A new process: the app's settings store is made again for this test's application.
        challenge.ChallengeUtils.preferenceStore = null;
        resetWorkManager();
        SplashActivityTest.online();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivityTest.await(() -> splash.settingsViewModel.userLiveData.getValue() != null
                && splash.settingsViewModel.accountLiveData.getValue() != null, 20_000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailInput.setText("demo@example.com");
        login.passwordInput.setText("demo1234");
        login.findViewById(R.id.btn_sign_in).performClick();
        SplashActivityTest.await(login::isFinishing, 20_000);
        if (!login.isFinishing()) throw new IllegalStateException("the demo user did not sign in");
    }
}
