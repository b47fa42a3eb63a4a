/*
 * Turns a tap in the quality picker dialog into stream playback. The tapped row selects the
 * quality option whose URL is used, and the stored index selects the episode stream. Playback
 * starts on the episodes adapter reached through the picker callback.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import quality.QualityOption;
import app.model.EpisodeStream;
import app.model.MediaItem2;

import java.util.ArrayList;
import java.util.List;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback owner;
    public final MediaItem2 item;
    public final ArrayList items;
    public final List options;
    public final int index;

    public QualityDialogClickListener(QualityPickerCallback owner, MediaItem2 item, ArrayList items, List options, int index) {
        this.owner = owner;
        this.item    = item;
        this.items   = items;
        this.options = options;
        this.index   = index;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityPickerCallback callback = this.owner;
        MediaItem2 item = this.item;
        // Rows were built from the same items in order, so for example row 1 plays the second
        // option's URL.
        String streamUrl = ((QualityOption)this.items.get(which)).url;
        EpisodeStream episodeStream = (EpisodeStream)this.options.get(index);
        callback.owner.startStream(item, streamUrl, episodeStream);
    }
}
