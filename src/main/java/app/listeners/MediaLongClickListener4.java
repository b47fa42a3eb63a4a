/*
 * When a media card is long-pressed, starts the media action flow with the card's media and the
 * adapter's context, passing an empty builder and 0.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import actions.MediaActionStarter;

public final class MediaLongClickListener4 implements View.OnLongClickListener {
    public final MediaAdapter.MediaViewHolder host;
    public final Media media;

    public MediaLongClickListener4(MediaAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaAdapter.MediaViewHolder viewHolder = this.host;
        Media mediaItem = this.media;
        Context contextRef = viewHolder.owner.context;
        MediaActionStarter.start(mediaItem, new StringBuilder(""), contextRef, 0);
        // Returning false leaves the long press unconsumed, so the view may still deliver a click
        // on release.
        return false;
    }
}
