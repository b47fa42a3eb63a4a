/*
 * Plays one source of a Media chosen from a dialog row, then hides the dialog. Mode 0 takes the
 * name of the stream link at index and passes it to playExternal. Any other mode takes the link of
 * the stream at index in the first episode of the first episode group. It passes that link to the
 * holder's playLinkAt together with the media's stored position.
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

public final class CastOrHideClick implements View.OnClickListener {

    public final int mode;

    public final ListItemPresenter.ListItemHolder owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public CastOrHideClick(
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
            case 0: {
                // In mode 0, index counts into the media's stream links, not into the episode
                // streams used by the other mode.
                final String name = ((StreamLink) media.getStreamLinks().get(index)).getName();
                // Looked up but not passed on
                final StreamLink streamLink = (StreamLink) media.getStreamLinks().get(index);
                AppUtils.playExternal(owner.presenter.context, name, media, owner.presenter.settings);
                dialog.hide();
                break;
            }
            default:
                // StreamOptionsListener builds this with mode 1 for its easyplexPlayer row, so
                // that row passes media.getPosition() as the third argument.
                owner.playLinkAt(media, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(), media.getPosition());
                // hide() runs only after playLinkAt returns, so a failed lookup leaves the dialog
                // showing.
                dialog.hide();
                break;
        }
    }
}
