package browser;

import android.webkit.CookieManager;

/** Helpers of the in-app browser. */
public final class BrowserUtils {

    private BrowserUtils() {
    }

    /** Deletes every cookie the browser's web views stored. */
    public static void clearCookies() {
        CookieManager cookies = CookieManager.getInstance();
        cookies.removeAllCookies(null);
        cookies.flush();
    }
}
