/*
 * A single shared, stateless Appnext error callback that discards every error string it receives.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener implements OnAdError {
    public static final AppnextErrorListener instance = new AppnextErrorListener();

    @Override
    public final void adError(String adError) {
    }

}
