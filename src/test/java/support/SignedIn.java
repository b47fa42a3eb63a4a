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

    public static void demoUser() throws InterruptedException {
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
