/*
 * Builds a toast inside a context wrapper so that the toast's window manager is a proxy. The proxy
 * forwards every call to the real window manager; when addView fails with a bad token, it swallows
 * the error and tells the listener given to b instead.
 */
package fl;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A toast whose window survives a stale token (Android 7.1): adding the window is caught and the
 * listener set with b is told instead of the app crashing. Show it through field a.
 */
public final class c_2 extends ContextWrapper {
    public final Toast a;
    a_2 listener;

    c_2(Context base, CharSequence text, int duration) {
        super(base);
        // The toast gets this wrapper as its context, so its window service lookups reach
        // getSystemService below.
        a = Toast.makeText(this, text, duration);
    }

    public static c_2 a(Context context, CharSequence text, int duration) {
        return new c_2(context, text, duration);
    }

    /**
     * Returns this so it can be chained after a.
     */
    public c_2 b(a_2 listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Context getApplicationContext() {
        // Returns the wrapper itself, so a lookup through the application context still gets the
        // proxy.
        return this;
    }

    @Override
    public Object getSystemService(String name) {
        Object service = super.getSystemService(name);
        if (!WINDOW_SERVICE.equals(name)) {
            return service;
        }
        WindowManager wm = (WindowManager) service;
        return java.lang.reflect.Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[] {WindowManager.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(wm, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // Only a bad token during addView is swallowed; addView returns void, so
                        // null is its result. Any other failure is rethrown unwrapped.
                        if (e.getCause() instanceof WindowManager.BadTokenException && "addView".equals(method.getName())) {
                            if (listener != null) {
                                listener.a(a);
                            }
                            return null;
                        }
                        throw e.getCause();
                    }
                });
    }
}
