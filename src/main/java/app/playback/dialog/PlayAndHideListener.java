/*
 * Click handler that plays the chosen quality through playStream with the media, its index and the
 * history, then hides the dialog.
 */
package app.playback.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;

import quality.QualityOption;

import java.util.ArrayList;

public final class PlayAndHideListener implements View.OnClickListener {
    public final QualitySelectionCallback2 callback;
    public final Media media;
    public final int index;
    public final History history;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public PlayAndHideListener(QualitySelectionCallback2 callback, Media media, int index, History history, ArrayList links, int position, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.index = index;
        this.history = history;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // position picks the link and index is the stream index passed on.
        // CastOrQualityClickListener sets position to the tapped list position, so with three
        // qualities a tap on the last one plays links.get(2).
        EpisodeDetailPresenter.DownloadManager.playStream(callback.owner.manager, media, index, history, ((QualityOption) links.get(position)).url);
        dialog.hide();
    }
}
