package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.preference.PreferenceManager;
import app.settings.AdSettings;
import com.google.gson.Gson;
import config.AppConfig;
import com.solvevia.corp.R;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.time.Duration;
import org.robolectric.Robolectric;

/**
 * The app's start as a user opens it: the splash loads user, account and settings from the stand-in server, then
 * the user signs in (demo@example.com, not premium) on the login screen.
 */
public final class PlayerStart {
    private PlayerStart() {}

    public static void run() throws InterruptedException {
        launch();
        signIn();
    }

    /** The splash only (a user not signed in). */
    public static void launch() throws InterruptedException {
        SplashActivityTest.online();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivityTest.await(() -> splash.settingsViewModel.userLiveData.getValue() != null
                && splash.settingsViewModel.accountLiveData.getValue() != null, 20_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(splash).getNextStartedActivity();
    }

    static void signIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailInput.setText("demo@example.com");
        login.passwordInput.setText("demo1234");
        login.findViewById(R.id.btn_sign_in).performClick();
        SplashActivityTest.await(login::isFinishing, 20_000);
        shadowOf(login).getNextStartedActivity();
        // The signed-in user's profile (not premium), as ScreenObserver 6 keeps it after a login; LoginActivity's
        // own path stores only the token.
        new AdSettings(PreferenceManager.getDefaultSharedPreferences(login))
                .save(new Gson().fromJson("{\"premium\":0,\"email\":\"demo@example.com\"}", AppConfig.class));
    }
}
