/*
 * Implements the ad-click callback with no effect: each of the three kinds reaches a branch that
 * returns immediately.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClicked;

public final class DefaultAdClickListener implements OnAdClicked {
    /**
     * Chooses the switch branch in adClicked; values other than 0 and 1 go to default.
     */
    public final int kind;

    public DefaultAdClickListener(int k) {
        kind = k;
    }

    /**
     * Shared instances for kinds 0, 1 and 2; the only state is a final int, so one instance can be
     * reused freely.
     */
    public static final DefaultAdClickListener first = new DefaultAdClickListener(0);
    public static final DefaultAdClickListener second = new DefaultAdClickListener(1);
    public static final DefaultAdClickListener third = new DefaultAdClickListener(2);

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
