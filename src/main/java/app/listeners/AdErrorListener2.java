/*
 * Receives ad error callbacks and discards them; the three shared instances differ only in the
 * kind they carry, and no kind changes the result.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener2 implements OnAdError {
    /**
     * Shared instances for kinds 0, 1 and 2; any other kind falls to the default branch.
     */
    public static final AdErrorListener2 PRIMARY = new AdErrorListener2(0);
    public static final AdErrorListener2 SECONDARY = new AdErrorListener2(1);
    public static final AdErrorListener2 FALLBACK = new AdErrorListener2(2);
    public final int kind;

    public AdErrorListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adError(String error) {
        // Ad errors are ignored for every kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
