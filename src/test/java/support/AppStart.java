package support;

import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import org.robolectric.Robolectric;

/** Starts the app as a user does: online, the launcher loads and caches the settings of the stand-in server. */
public final class AppStart {
    private AppStart() {
    }

    public static SplashActivity launch() throws InterruptedException {
        SplashActivityTest.online();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivityTest.await(() -> splash.settingsViewModel.userLiveData.getValue() != null
                && splash.settingsViewModel.accountLiveData.getValue() != null, 20_000);
        return splash;
    }

    /** Signs in on the login screen as the stand-in server's demo user (not premium). */
    public static com.solvevia.ui.login.LoginActivity signIn() throws InterruptedException {
        return signIn("demo@example.com", "demo1234");
    }

    /** Signs in on the login screen with the given account; the screen finishes once signed in. */
    public static com.solvevia.ui.login.LoginActivity signIn(String email, String password) throws InterruptedException {
        com.solvevia.ui.login.LoginActivity login = Robolectric.buildActivity(com.solvevia.ui.login.LoginActivity.class).setup().get();
        login.emailInput.setText(email);
        login.passwordInput.setText(password);
        login.findViewById(com.solvevia.corp.R.id.btn_sign_in).performClick();
        SplashActivityTest.await(login::isFinishing, 20_000);
        return login;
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

    /** The item list of the popup menu shown last (androidx PopupMenu shows it in a PopupWindow). */
    public static android.widget.ListView popupMenuList() {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow();
        return (android.widget.ListView) ViewTree.find(popup.getContentView(), view -> view instanceof android.widget.ListView);
    }

    /** Picks the item titled title in the popup menu shown last. */
    public static void pickMenuItem(String title) {
        android.widget.ListView list = popupMenuList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle().toString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Started activities must exist, and only the store is installed: a missing player opens its store page. */
    public static void onlyStoreInstalled() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).checkActivities(true);
        android.content.ComponentName store = new android.content.ComponentName("com.android.vending", "com.android.vending.Store");
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        android.content.IntentFilter market = new android.content.IntentFilter(android.content.Intent.ACTION_VIEW);
        market.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, market);
    }
}
