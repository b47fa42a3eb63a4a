/*
 * Appnext ad-loaded callback whose branch is picked by an integer kind set at construction. Three
 * shared instances cover kinds 0, 1 and 2. adLoaded ignores its placement and creative-type
 * arguments and branches only on kind.
 */
package app.player.callbacks;

import app.ads.AppConstants;
import series.SerieEpisodesAdapter;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public final class AdLoadedHandler implements OnAdLoaded {
    public final int kind;

    public AdLoadedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String placementID, AppnextAdCreativeType creativeType) {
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
            // Kind 2, and any other value that is not 0 or 1, lands here.
            default: {
                int value = SerieEpisodesAdapter.ViewHolder.value;
                return;
            }
        }
    }

    /**
     * Callers can reuse these shared instances instead of constructing new handlers; each one
     * keeps its kind for life.
     */
    public static final AdLoadedHandler KIND_PLAYER = new AdLoadedHandler(0);
    public static final AdLoadedHandler KIND_SUBTITLE = new AdLoadedHandler(1);
    public static final AdLoadedHandler KIND_DEFAULT = new AdLoadedHandler(2);
}
