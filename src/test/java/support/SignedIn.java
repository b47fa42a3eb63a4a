package support;

import com.solvevia.ui.login.LoginActivity;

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
        AppStart.launch();
        LoginActivity login = AppStart.signIn();
        if (!login.isFinishing()) throw new IllegalStateException("the demo user did not sign in");
    }
}
