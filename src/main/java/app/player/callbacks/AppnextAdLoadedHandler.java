/*
 * Appnext ad-loaded callback with one shared constant for each of kind 0, 1 and 2. adLoaded
 * switches on kind, and every branch returns without reading the placement string or the creative
 * type.
 */
package app.player.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedHandler implements OnAdLoaded {
    /**
     * Fixed at construction. Any value other than 0 or 1 takes the default branch of adLoaded.
     */
    public final int kind;

    public AppnextAdLoadedHandler(int kind) {
        this.kind = kind;
    }

    public static final AppnextAdLoadedHandler PLAYER_AD_LOADED = new AppnextAdLoadedHandler(0);

    public static final AppnextAdLoadedHandler TRAILER_AD_LOADED = new AppnextAdLoadedHandler(1);

    public static final AppnextAdLoadedHandler SERVER_AD_LOADED = new AppnextAdLoadedHandler(2);

    @Override
    public final void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        switch (kind) {
            case 0:
                break;
            case 1:

                break;
            default:
                break;
        }
    }
}
