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
}
