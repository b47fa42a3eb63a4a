/*
 * Dialog click handler that saves history for the option the user picked: the clicked position
 * indexes the quality list for a URL, and the stored type indexes the item's videos for the
 * EpisodeStream.
 */
package app.ads;

import android.content.DialogInterface;

import app.model.EpisodeStream;
import app.model.MediaItem2;

import quality.QualityOption;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualityDialogHandler episodeItemHolder = this.adapter;
        MediaItem2 mediaItem2 = this.item;
        ArrayList list = this.list;
        int i = this.index;
        int i2 = this.type;
        // which must be within list and type within the item's videos, or get throws
        // IndexOutOfBoundsException; the stored index is passed through unchanged.
        episodeItemHolder.owner.saveHistory(mediaItem2, ((QualityOption) list.get(which)).url, i, (EpisodeStream) mediaItem2.getVideos().get(i2));
    }

    public QualityDialogClickListener(QualityDialogHandler episodeItemHolder, MediaItem2 mediaItem2, ArrayList arrayList, int i, int i2) {
        this.adapter = episodeItemHolder;
        this.item = mediaItem2;
        this.list = arrayList;
        this.index = i;
        this.type = i2;
    }

    public final QualityDialogHandler adapter;
    public final MediaItem2 item;
    public final ArrayList list;
    public final int index;
    public final int type;
}
