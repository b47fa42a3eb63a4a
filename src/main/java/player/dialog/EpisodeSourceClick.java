/*
 * Handles a tap on a quality-choice row. It reads the URL of the QualityOption at index in links
 * and passes it, with the media and the stream link, to playWithAlternate. The context is reached
 * through the callback's holder. The dialog is then hidden.
 */
package player.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

import utils.AppUtils;
import app.streams.StreamLink;
import quality.QualityOption;

public final class EpisodeSourceClick implements View.OnClickListener {

    public final ListItemPresenter.ListItemHolder.QualitySelectionCallback owner;
    /**
     * Raw list; every element read here must be a QualityOption, or the cast in onClick throws
     * ClassCastException.
     */
    public final ArrayList links;
    public final int index;
    public final Media media;
    public final StreamLink episode;
    public final Dialog dialog;

    public EpisodeSourceClick(final ListItemPresenter.ListItemHolder.QualitySelectionCallback f_owner, final ArrayList f_links, final int f_index, final Media f_media, final StreamLink f_episode, final Dialog f_dialog) {
        this.owner = f_owner;
        this.links = f_links;
        this.index = f_index;
        this.media = f_media;
        this.episode = f_episode;
        this.dialog = f_dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.playWithAlternate(owner.holder.presenter.context, ((QualityOption) links.get(index)).url, media, episode);
        dialog.hide();
    }
}
