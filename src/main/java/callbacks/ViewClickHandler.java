package callbacks;

import android.view.View;

import com.solvevia.ui.splash.SplashActivity;

/** A click listener of the app's screens; the kind picks the job. */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                // Closing the sniffer warning closes the whole app: it does not run beside a sniffer.
                ((SplashActivity) target).finishAffinity();
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
