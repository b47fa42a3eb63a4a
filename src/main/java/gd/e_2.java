package gd;

import android.content.Context;

/** The self-update downloader: one per process, bound to the application context. */
public final class e_2 {
    /** The application context the downloads use. */
    public static Context c;

    private static e_2 instance;

    private e_2() {
    }

    /** The downloader, bound to context's application. */
    public static synchronized e_2 b(Context context) {
        if (instance == null) {
            instance = new e_2();
        }
        if (context != null) {
            c = context.getApplicationContext();
        }
        return instance;
    }
}
