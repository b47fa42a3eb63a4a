/*
 * Dialog click listener that turns the tapped entry into a stream request. The tapped index
 * selects a QualityOption URL from choices, and the fixed index picks the EpisodeStream from
 * options. Mode decides the owner type: 0 means a MediaSelectionHandler and anything else a
 * QualityPickerDialogCallback.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.ads.callbacks.QualityPickerDialogCallback;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import quality.QualityOption;

public final class DialogChoiceListener2 implements DialogInterface.OnClickListener {

    // Picks which owner type handles the chosen entry.
    public final int mode;
    public final Object owner;
    public final MediaItem2 media;
    public final ArrayList choices;
    public final List options;
    public final int index;

    public DialogChoiceListener2(Object owner, MediaItem2 media, ArrayList choices, List options, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = media;
        this.choices = choices;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        switch (mode) {

            case 0: {
                MediaSelectionHandler handler = (MediaSelectionHandler) owner;
                // The tapped index comes from the dialog, so choices must keep the order of the
                // shown entries. An index outside choices or options throws
                // IndexOutOfBoundsException.
                handler.holder.playSelectedStream(media, ((QualityOption) choices.get(which)).url, (EpisodeStream) options.get(index));
                break;
            }

            default: {
                QualityPickerDialogCallback handler = (QualityPickerDialogCallback) owner;
                handler.holder.loadSelectedStream(media, ((QualityOption) choices.get(which)).url, (EpisodeStream) options.get(index));
                break;
            }
        }
    }
}
