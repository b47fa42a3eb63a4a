/*
 * Ad click callback whose kind picks which holder's viewType constant is read into a local: kind 0
 * (DEFAULT_CLICK) reads the featured item holder's, any other kind (ALT_CLICK is 1) the
 * latest-episode holder's.
 */
package app.listeners;

import app.listeners.EpisodeAdapter2.LatestEpisodeHolder;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {
    public final int kind;

    public static final AdClickListener DEFAULT_CLICK = new AdClickListener(0);

    public static final AdClickListener ALT_CLICK = new AdClickListener(1);

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        if (kind == 0) {
            int viewType = FeaturedAdapter.FeaturedItemHolder.viewType;
        } else {
            int viewType = LatestEpisodeHolder.viewType;
        }
    }
}
