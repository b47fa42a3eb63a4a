/*
 * Appnext ad-error callback shared through three constants with kind 0, 1 and 2. adError switches
 * on kind, but each branch returns without using the message.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorHandler implements OnAdError {
    /**
     * Fixed at construction. Any value other than 0 or 1, including 2, takes the default branch.
     */
    public final int kind;

    public AdErrorHandler(int kind) {
        this.kind = kind;
    }

    public static final AdErrorHandler PLAYER_AD_ERROR = new AdErrorHandler(0);

    public static final AdErrorHandler TRAILER_AD_ERROR = new AdErrorHandler(1);

    public static final AdErrorHandler SERVER_AD_ERROR = new AdErrorHandler(2);

    @Override
    public final void adError(String s) {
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
