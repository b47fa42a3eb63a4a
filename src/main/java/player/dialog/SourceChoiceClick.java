/*
 * Plays the URL of the QualityOption at index in links through playExternal, using the context and
 * settings reached through the callback's holder, then hides the dialog.
 */
package player.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

import utils.AppUtils;
import app.streams.StreamLink;
import quality.QualityOption;

public final class SourceChoiceClick implements View.OnClickListener {

    public final ListItemPresenter.ListItemHolder.QualitySelectionCallback owner;
    public final ArrayList links;
    public final int index;
    public final Media media;
    /**
     * Counts into the media's stream links, while index counts into links; the two lists are
     * separate.
     */
    public final int position;
    public final Dialog dialog;

    public SourceChoiceClick(final ListItemPresenter.ListItemHolder.QualitySelectionCallback f_owner, final ArrayList f_links, final int f_index, final Media f_media, final int f_position, final Dialog f_dialog) {
        this.owner = f_owner;
        this.links = f_links;
        this.index = f_index;
        this.media = f_media;
        this.position = f_position;
        this.dialog = f_dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each element of links must be a QualityOption, or this cast throws ClassCastException
        // before anything plays.
        final String url = ((QualityOption) links.get(index)).url;
        // Looked up but not passed on; an out-of-range position still throws here
        final StreamLink streamLink = (StreamLink) media.getStreamLinks().get(position);
        AppUtils.playExternal(owner.holder.presenter.context, url, media, owner.holder.presenter.settings);
        dialog.hide();
    }
}
