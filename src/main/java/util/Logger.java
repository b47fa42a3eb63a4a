package util;

import android.util.Log;

/** Logging, and the branch-free int comparisons the Base64 decoder uses (each gives 1 or 0). */
public final class Logger {
    private Logger() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static int greaterThan(int x, int y) {
        return (y - x) >>> 31;
    }

    public static int lessThan(int x, int y) {
        return (x - y) >>> 31;
    }

    public static int equalTo(int x, int y) {
        int d = x ^ y;
        return ((d | -d) >>> 31) ^ 1;
    }

    /** a where flag is 1, b where it is 0. */
    public static int select(int flag, int a, int b) {
        return (-flag & a) | ((flag - 1) & b);
    }
}
