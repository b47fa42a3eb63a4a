package clicks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solvevia.ui.splash.SplashActivity;

/** A click listener of the app's screens; the kind picks the job. */
public final class ClickActionHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                uninstallSniffer((SplashActivity) target);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /** Asks the system to uninstall the detected sniffer app, then closes this app. */
    static void uninstallSniffer(SplashActivity activity) {
        Intent intent = new Intent(Intent.ACTION_DELETE,
                Uri.parse("package:" + activity.applicationInfo.packageName));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No uninstaller on this device: the app still closes.
        }
        activity.finishAffinity();
    }
}
