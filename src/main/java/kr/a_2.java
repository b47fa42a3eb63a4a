package kr;

import android.util.Log;

/** The app's log: d() for debug lines, a() for info lines; args fill %s placeholders. */
public final class a_2 {

    public static final a_2 a = new a_2("App");

    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void d(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void a(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    private static String format(String message, Object[] args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
