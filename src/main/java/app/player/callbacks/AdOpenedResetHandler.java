/*
 * Appnext ad-opened callback that branches on a kind fixed at construction and exposes three
 * shared instances. Only the default branch has an effect, which is resetting a shared static
 * counter.
 */
package app.player.callbacks;

import app.playback.dialog.MediaAdController;
import utils.AppUtils;

import com.appnext.core.callbacks.OnAdOpened;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public final class AdOpenedResetHandler implements OnAdOpened {
    public final int kind;

    public AdOpenedResetHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        switch (kind) {
            case 0: {
                int state = EasyPlexMainPlayer.DEFAULT_STATE;
                return;
            }
            case 1: {
                // Kind 1 reads MediaAdController.AdFlowHandler.value and leaves it unchanged.
                int value = MediaAdController.AdFlowHandler.value;
                return;
            }
            default: {
                // Kind 2, and any value other than 0 or 1, writes zero into the shared static
                // AppUtils.value, so every holder of that field sees the reset.
                AppUtils.value = 0;
                return;
            }
        }
    }

    public static final AdOpenedResetHandler KIND_PLAYER = new AdOpenedResetHandler(0);
    public static final AdOpenedResetHandler KIND_SUBTITLE = new AdOpenedResetHandler(1);
    public static final AdOpenedResetHandler KIND_DEFAULT = new AdOpenedResetHandler(2);
}
