package support;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import androidx.preference.PreferenceManager;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivityTest;
import java.util.function.Consumer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The path a user takes to an ad gate: the splash caches the server's settings, the user signs in,
 * then a title's page opens (the link a shared title carries). Ad settings are then changed as a
 * server configured for an ad network would have stored them.
 */
public final class AdsStart {
    private AdsStart() {
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Splash (settings cached) and sign-in with the given account. */
    public static void signedIn(String email, String password) throws InterruptedException {
        AppStart.launch().finish();
        LoginActivity login = AppStart.signIn(email, password);
        if (!login.isFinishing()) throw new AssertionError("sign-in failed for " + email);
    }

    /** Changes the cached settings. */
    public static void settings(Consumer<SharedPreferences.Editor> change) {
        SharedPreferences.Editor editor = prefs().edit();
        change.accept(editor);
        editor.commit();
    }

    /** Opens a movie's page from its shared link and waits until the page is filled. */
    public static MovieDetailsActivity openMovie(int id) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/movies/" + id));
        MovieDetailsActivity page = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        SplashActivityTest.await(() -> page.viewModel.movieLiveData.getValue() != null
                && page.binding.playButton.hasOnClickListeners(), 20_000);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Opens a live channel's page from its shared link and waits until its buttons are bound. */
    public static StreamingetailsActivity openChannel(int id) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://streaming-app.example/streaming/" + id));
        StreamingetailsActivity page = StreamingetailsActivityTest.open(intent);
        SplashActivityTest.await(() -> page.binding.streamButton.hasOnClickListeners(), 20_000);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
