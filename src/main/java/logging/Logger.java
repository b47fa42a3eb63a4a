/*
 * Levels map to Log.d, Log.i, Log.w and Log.e; one shared instance uses the EasyPlex tag, and
 * tag() makes loggers with other tags.
 */
package logging;

import android.util.Log;

/** The app log: format strings with arguments, written to logcat under a tag. */
public final class Logger {
    public static final Logger INSTANCE = new Logger("EasyPlex");
    /**
     * This and the four aliases below all point at INSTANCE, so they share its tag.
     */
    public static final Logger DEFAULT = INSTANCE;
    public static final Logger instance = INSTANCE;
    public static final Logger log = INSTANCE;
    public static final Logger sink = INSTANCE;
    public static final Logger tree = INSTANCE;

    public final String tagName;

    private Logger(String tagName) {
        this.tagName = tagName;
    }

    /** A logger writing under the given tag. */
    public static Logger tag(String tag) {
        // Each call makes a new Logger; nothing is cached per tag.
        return new Logger(tag);
    }

    public void d(String message, Object... args) {
        Log.d(tagName, format(message, args));
    }

    public void debug(String message, Object... args) {
        d(message, args);
    }

    public void log(String message, Object... args) {
        Log.i(tagName, format(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(tagName, format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(tagName, format(message, args));
    }

    static String format(String message, Object... args) {
        // With no arguments the message is logged unchanged, so a literal % needs no escaping and
        // a null message becomes "null"; with arguments String.format applies, e.g. ("%s left:
        // %d", "x", 2) gives "x left: 2".
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }
}
