/*
 * Implements the ad-error callback as a no-op: the index picks one of three switch branches, and
 * each one returns without using the error text.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    /**
     * Chooses the branch in adError; values other than 0 or 1 reach the default branch.
     */
    public final int index;

    public AdErrorListener(int k) {
        index = k;
    }

    /**
     * Shared instances for indexes 0, 1 and 2, reusable because each holds only a final int.
     */
    public static final AdErrorListener first = new AdErrorListener(0);
    public static final AdErrorListener second = new AdErrorListener(1);
    public static final AdErrorListener third = new AdErrorListener(2);

    // Ad errors are ignored in every variant.
    @Override
    public final void adError(String error) {
        switch (index) {
            case 0:
                {
                    return;
                }
            case 1:
                {
                    return;
                }
            default:
                {
                    return;
                }
        }
    }
}
