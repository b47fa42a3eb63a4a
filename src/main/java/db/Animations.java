package db;

import android.app.Activity;
import android.content.Context;

/** Screen transitions. */
public final class Animations {
    private Animations() {
    }

    /** Fades into the activity just started from this context. */
    public static void animateActivity(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
