package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.preference.PreferenceManager;
import app.settings.AdSettings;
import com.google.gson.Gson;
import config.AppConfig;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.splash.SplashActivity;
import java.time.Duration;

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
        SplashActivity splash = AppStart.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(splash).getNextStartedActivity();
    }

    static void signIn() throws InterruptedException {
        LoginActivity login = AppStart.signIn();
        shadowOf(login).getNextStartedActivity();
        // The signed-in user's profile (not premium), as ScreenObserver 6 keeps it after a login; LoginActivity's
        // own path stores only the token.
        new AdSettings(PreferenceManager.getDefaultSharedPreferences(login))
                .save(new Gson().fromJson("{\"premium\":0,\"email\":\"demo@example.com\"}", AppConfig.class));
    }
}
