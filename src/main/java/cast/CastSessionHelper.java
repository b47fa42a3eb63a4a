/*
 * Reads the current Cast session from the shared CastContext; all three static methods return that
 * same session and differ only by name.
 */
package cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/** The app's current cast session. */
public final class CastSessionHelper {

    private CastSessionHelper() {
    }

    /** The current cast session (connected or not). */
    public static CastSession getSession(Context context) {
        // The result can be null when no session is in progress, so callers must check it before
        // using it.
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    public static CastSession getCastSession(Context context) {
        return getSession(context);
    }

    public static CastSession currentSession(Context context) {
        return getSession(context);
    }
}
