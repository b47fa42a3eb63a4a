/*
 * Shared no-op handler for Appnext ad clicks. It holds no state, so one INSTANCE can be reused.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextAdClickedListener implements OnAdClicked {
    public static final AppnextAdClickedListener INSTANCE = new AppnextAdClickedListener();

    @Override
    public final void adClicked() {
    }
}
