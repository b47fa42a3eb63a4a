package androidx.activity;

import android.content.Intent;

import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.splash.SplashActivity;

/** A posted task of the app's screens; the kind picks the job. */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                routeFromSplash((SplashActivity) target);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /**
     * Leaves the splash: the login screen when the config forces a login and no token is stored,
     * the main screen otherwise. The splash finishes so Back does not return to it.
     */
    static void routeFromSplash(SplashActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        boolean signedIn = activity.mediaDataSource.getCredentials().token != null;
        boolean loginForced = activity.mediaDataSource.getConfig().getForceLogin() == 1;
        Class<?> next = loginForced && !signedIn ? LoginActivity.class : BaseActivity.class;
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }
}
