package ads;

import app.ads.MediaAdapter;
import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.local.entity.Media;

/**
 * Appnext interstitial of the player's media list: the stored media plays through
 * MediaAdapter.playMedia once the ad closes.
 */
public final class AppnextMediaClosedListener implements OnAdClosed {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AppnextMediaClosedListener(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        MediaAdapter.playMedia(owner.adapter, media);
    }
}
