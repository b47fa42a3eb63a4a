/*
 * Appnext ad-opened callback that branches on an integer kind fixed at construction. It mirrors
 * AdLoadedHandler with the same three shared instances. No branch changes any state.
 */
package app.player.callbacks;

import app.ads.AppConstants;
import series.SerieEpisodesAdapter;

import com.appnext.core.callbacks.OnAdOpened;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public final class AdOpenedHandler implements OnAdOpened {
    public final int kind;

    public AdOpenedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Each kind only reads a static field.
        switch (kind) {
            case 0: {
                int state = EasyPlexMainPlayer.DEFAULT_STATE;
                return;
            }
            case 1: {
                int value = AppConstants.Defaults.value;
                return;
            }
            // Reached by kind 2 and by every value other than 0 or 1.
            default: {
                int value = SerieEpisodesAdapter.ViewHolder.value;
                return;
            }
        }
    }

    public static final AdOpenedHandler KIND_PLAYER = new AdOpenedHandler(0);
    public static final AdOpenedHandler KIND_SUBTITLE = new AdOpenedHandler(1);
    public static final AdOpenedHandler KIND_DEFAULT = new AdOpenedHandler(2);
}
