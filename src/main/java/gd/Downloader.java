package gd;

import android.content.Context;

/** The self-update downloader: one per process, bound to the application context. */
public final class Downloader {
    /** The application context the downloads use. */
    public static Context appContext;

    private static Downloader instance;

    private Downloader() {
    }

    /** The downloader, bound to context's application. */
    public static synchronized Downloader getInstance(Context context) {
        if (instance == null) {
            instance = new Downloader();
        }
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        return instance;
    }
}
