/*
 * Provides one shared ad-error callback that discards every error message it receives.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorLogger implements OnAdError {
    public static final AdErrorLogger INSTANCE;

    @Override
    public final void adError(final String s) {
        // errors are ignored
    }

    static {
        INSTANCE = new AdErrorLogger();
    }
}
