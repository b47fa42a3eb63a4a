package gd;

import android.net.Uri;
import android.util.Log;

/** Told of a download on the main thread; each method does nothing (or logs) unless overridden. */
public class g_2 {
    /** A request's default listener, shared. */
    public static final g_2 NONE = new g_2();

    /** Progress: bytes so far, the length the server gave (-1 if none) and the time taken so far in ms. */
    public void d(String url, long progress, long max, long elapsedMs) {
    }

    /**
     * The download finished: the file is at uri. Returns true when the listener has dealt with the
     * file itself; false lets the downloader log it.
     */
    public boolean a(Throwable error, Uri uri, String url, c0_2 task) {
        return false;
    }

    /** The download failed after its attempts. */
    public void b(String url, Throwable error) {
        Log.e(r_2.e, "download failed: " + url, error);
    }
}
