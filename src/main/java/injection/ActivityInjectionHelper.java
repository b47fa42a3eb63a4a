package injection;

import android.app.Activity;
import android.app.Application;

import com.solvevia.EasyPlexApp;

/** Injects an activity from the application's injector. */
public final class ActivityInjectionHelper {
    private ActivityInjectionHelper() {
    }

    /** Throws when the application is not an EasyPlexApp or has not been injected yet. */
    public static void inject(Activity activity) {
        Application application = activity.getApplication();
        if (!(application instanceof EasyPlexApp)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement EasyPlexApp");
        }
        EasyPlexApp app = (EasyPlexApp) application;
        if (app.androidInjector == null) {
            throw new IllegalStateException("EasyPlexApp.androidInjector was not set");
        }
        app.androidInjector.injectMembers(activity);
    }
}
