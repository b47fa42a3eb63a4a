/*
 * Plays a media item once an Appnext ad closes, for either of two kinds of owner chosen by the
 * type field.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.local.entity.Media;

public final class AppnextAdClosedListener implements OnAdClosed {
    @Override
    public final void onAdClosed() {
        // Type 0 treats target as a MediaAdapter.MediaViewHolder and plays through its adapter;
        // any other type casts target to MediaListAdapter2, so a target that does not match its
        // type throws ClassCastException.
        switch (this.type) {
            case 0:
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.target;
                Media media = this.media;
                MediaAdapter.playMedia(holder.adapter, media);
                return;
            default:
                ((MediaListAdapter2) this.target).playMedia(this.media);
                return;
        }
    }

    public AppnextAdClosedListener(Object target, Media media, int type) {
        this.type = type;
        this.target = target;
        this.media = media;
    }

    public final int type;
    public final Object target;
    public final Media media;
}
