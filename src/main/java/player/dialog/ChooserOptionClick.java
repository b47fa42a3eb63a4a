/*
 * Plays one source of a Media chosen from a dialog row, then hides the dialog. Mode 0 passes the
 * name of the stream link at index to playInternal with the presenter's context and settings. Any
 * other mode passes the link of the stream at index in the first episode of the first episode
 * group to playStream, together with that episode as a MediaItem2.
 */
package player.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import app.model.EpisodeStream;
import app.model.MediaItem2;
import seasons.EpisodeGroup;
import app.streams.StreamLink;
import utils.AppUtils;

public final class ChooserOptionClick implements View.OnClickListener {

    public final int mode;

    public final ListItemPresenter.ListItemHolder owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public ChooserOptionClick(
            final ListItemPresenter.ListItemHolder f_owner, final Media f_media, final int f_index,
            final Dialog f_dialog, final int m) {
        this.mode = m;
        this.owner = f_owner;
        this.media = f_media;
        this.index = f_index;
        this.dialog = f_dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // In mode 0, index counts into the media's stream links, not the episode streams.
            case 0: {
                final String name = ((StreamLink) media.getStreamLinks().get(index)).getName();
                // Looked up but not passed on
                final StreamLink streamLink = (StreamLink) media.getStreamLinks().get(index);
                AppUtils.playInternal(this.owner.presenter.context, name, media, this.owner.presenter.settings);
                dialog.hide();
                break;
            }
            default:
                // StreamOptionsListener uses mode 1 for its webCast row, so that row reaches this
                // branch with its own item position as index.
                AppUtils.playStream(owner.presenter.context, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(), (MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0), owner.presenter.settings);
                dialog.hide();
                break;
        }
    }
}
