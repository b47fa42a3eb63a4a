package app.ads;

import android.content.Context;

/**
 * A screen part whose rows offer "go pro" (MultiActionClickListener kind 9 opens the settings from
 * an ActivityHolder): the context those rows start activities from.
 */
public class AppConstants {
    public final Context context;

    public AppConstants(Context context) {
        this.context = context;
    }

    /** Its default view type (read by the Appnext load/open handlers). */
    public static final class Defaults {
        public static final int value = 0;
    }

    /** A row of it. */
    public class ActivityHolder {
        public final AppConstants appConstants = AppConstants.this;
    }
}
