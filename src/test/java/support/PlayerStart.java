package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import androidx.preference.PreferenceManager;
import app.settings.AdSettings;
import com.google.gson.Gson;
import config.AppConfig;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.splash.SplashActivity;
import java.time.Duration;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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

    /** The intent a movie's details page hands the player: its play button, then the first server of its list. */
    public static Intent movie(String id) throws InterruptedException {
        com.solvevia.ui.moviedetails.MovieDetailsActivity page = com.solvevia.ui.moviedetails.MoviePlaybackTest.open(id);
        page.binding.playButton.performClick();
        com.solvevia.ui.moviedetails.MoviePlaybackTest.pickServer(0);
        return shadowOf(page).getNextStartedActivity();
    }

    /** The intent the series page hands the player: the episode at row of the first season, its sheet's play button. */
    public static Intent episode(String serie, int row) throws InterruptedException {
        return com.solvevia.ui.seriedetails.EpisodePlaybackTest.play(com.solvevia.ui.seriedetails.EpisodePlaybackTest.open(serie), row);
    }

    /** The intent the anime page hands the player: the episode at row, its first server. */
    public static Intent anime(String id, int row) throws InterruptedException {
        com.solvevia.ui.animes.AnimeDetailsActivity page = com.solvevia.ui.animes.AnimeDetailsActivityTest.open(id);
        com.solvevia.ui.animes.AnimeEpisodePlaybackTest.pick(com.solvevia.ui.animes.AnimeEpisodePlaybackTest.tapEpisode(page, row), 0);
        return shadowOf(page).getNextStartedActivity();
    }

    /** The player an intent opens, started (its stored-key check kept: it closes, its own start goes on). */
    public static ActivityController<EasyPlexMainPlayer> open(Intent intent) {
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent);
        Assert.assertTrue("no stored key: the player closes", controller.create().get().isFinishing());
        return controller.start();
    }
}
