/*
 * Routes a tap in a media dialog to one of two owners, chosen by the kind passed to the
 * constructor. Kind 0 opens a movie stream through a featured item holder. Any other kind opens a
 * source through a quality selection callback, using the first quality option's URL. Either way
 * the dialog is hidden after the call returns, so it stays open if that call throws.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;

import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.QualitySelectionCallback;
import quality.QualityOption;
import ads.AdPlacement;
import app.streams.StreamLink;
import utils.AppUtils;

import java.util.ArrayList;

/**
 * Click listener for a link chosen in a media dialog.
 *
 * <p>The kind selects the owner that handles the chosen link; the dialog is hidden afterwards.</p>
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * The remaining fields are typed as Object because their meaning depends on the kind. The
     * constructor must receive objects that match the casts in the kind's branch, otherwise the
     * click throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object label;
    public final Object media;
    public final Object options;
    public final Dialog dialog;

    public DialogActionClickListener(Object owner, Object label, Object media, Object options, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.label = label;
        this.media = media;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeaturedAdapter.FeaturedItemHolder owner = (FeaturedAdapter.FeaturedItemHolder) this.owner;
                String label = (String) this.label;
                Media media = (Media) this.media;
                StreamLink streamLink = (StreamLink) this.options;
                Dialog dialog = this.dialog;
                AppUtils.openMovieStream(owner.owner.context, label, media, streamLink);
                dialog.hide();
                return;
            default:
                QualitySelectionCallback owner2 = (QualitySelectionCallback) this.owner;
                AdPlacement sourceChoice = (AdPlacement) this.label;
                History history = (History) this.media;
                ArrayList arrayList = (ArrayList) this.options;
                Dialog dialog2 = this.dialog;
                // The quality list must hold at least one QualityOption, because only index 0 is
                // read. The literal 0 is passed through unchanged to openSource, together with the
                // owner's callbacks, the source choice and the history entry.
                EpisodeDetailPresenter.DownloadManager.openSource(owner2.owner.callbacks, sourceChoice, history, 0, ((QualityOption) arrayList.get(0)).url);
                dialog2.hide();
                return;
        }
    }
}
