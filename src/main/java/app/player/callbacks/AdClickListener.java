/*
 * Implements the ad-click callback as a no-op: the kind value picks one of three switch branches,
 * but every branch returns at once, so a click changes nothing.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {
    /**
     * Chooses the branch in adClicked; any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;

    public AdClickListener(int k) {
        kind = k;
    }

    /**
     * Shared instances for kinds 0, 1 and 2; each holds only an immutable kind, so one instance
     * can be reused across many ads.
     */
    public static final AdClickListener first = new AdClickListener(0);
    public static final AdClickListener second = new AdClickListener(1);
    public static final AdClickListener third = new AdClickListener(2);

    // Ad clicks need no handling in any variant.
    @Override
    public final void adClicked() {
        switch (kind) {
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
