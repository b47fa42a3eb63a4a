/*
 * Stateless no-op handler for Appnext ad-loaded events. Loading needs no follow-up action here, so
 * the one INSTANCE can be reused.
 */
package app.ads.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    public static final AppnextAdLoadedListener INSTANCE = new AppnextAdLoadedListener();

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
