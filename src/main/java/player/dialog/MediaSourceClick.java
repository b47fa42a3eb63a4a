/*
 * Plays the URL of the QualityOption at index in links, then hides the dialog. The mode decides
 * both how the untyped target is cast and which player route runs. Mode 0 treats target as the
 * holder's QualitySelectionCallback and calls playInternal with that presenter's context and
 * settings. Any other mode treats target as a QualitySelectionCallback2 and calls playExternal.
 * That route takes appContext and playerSettings from owner.holder.presenter.
 */
package player.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

import app.playback.dialog.QualitySelectionCallback2;
import utils.AppUtils;
import app.streams.StreamLink;
import quality.QualityOption;

public final class MediaSourceClick implements View.OnClickListener {

    public final int mode;

    public final Object target;
    public final ArrayList links;
    public final int index;
    public final Media media;
    /**
     * Index into the media's stream links, separate from index, which counts into links.
     */
    public final int position;
    public final Dialog dialog;

    public MediaSourceClick(
            final Object f_target, final ArrayList f_links, final int f_index,
            final Media f_media, final int f_position, final Dialog f_dialog,
            final int m) {
        this.mode = m;
        this.target = f_target;
        this.links = f_links;
        this.index = f_index;
        this.media = f_media;
        this.position = f_position;
        this.dialog = f_dialog;
    }

    @Override
    public final void onClick(View view) {
        // A target of the wrong type for the mode throws ClassCastException at the cast, before
        // any playback starts.
        switch (mode) {
            case 0: {
                final ListItemPresenter.ListItemHolder.QualitySelectionCallback qualitySelectionCallback = (ListItemPresenter.ListItemHolder.QualitySelectionCallback) target;
                final String url = ((QualityOption) links.get(index)).url;
                // Looked up but not passed on; an out-of-range position still throws here
                final StreamLink streamLink = (StreamLink) media.getStreamLinks().get(position);
                AppUtils.playInternal(qualitySelectionCallback.holder.presenter.context, url, media, qualitySelectionCallback.holder.presenter.settings);
                dialog.hide();
                break;
            }
            default: {
                final QualitySelectionCallback2 qualitySelectionCallback = (QualitySelectionCallback2) target;
                final String url = ((QualityOption) links.get(index)).url;
                // Same lookup as in mode 0: position must be valid for the stream links, or
                // playExternal is never reached.
                final StreamLink streamLink = (StreamLink) media.getStreamLinks().get(position);
                AppUtils.playExternal(qualitySelectionCallback.owner.holder.presenter.appContext, url, media, qualitySelectionCallback.owner.holder.presenter.playerSettings);
                dialog.hide();
                break;
            }
        }
    }
}
