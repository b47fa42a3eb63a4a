/*
 * Handles the vlc row of the stream chooser. It takes the link of the stream at index in the first
 * episode of the first episode group, passes it with that episode to playDownload using the
 * presenter's context and settings, then hides the dialog.
 */
package player.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import app.model.EpisodeStream;
import app.model.MediaItem2;
import seasons.EpisodeGroup;
import utils.AppUtils;

public final class VlcChooserClick implements View.OnClickListener {

    public final ListItemPresenter.ListItemHolder owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public VlcChooserClick(
            final ListItemPresenter.ListItemHolder f_owner, final Media f_media, final int f_index,
            final Dialog f_dialog) {
        this.owner = f_owner;
        this.media = f_media;
        this.index = f_index;
        this.dialog = f_dialog;
    }

    @Override
    public final void onClick(View view) {
        // StreamOptionsListener passes its item position n as index, so index must be valid for
        // those same streams.
        AppUtils.playDownload(owner.presenter.context, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(), (MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0), owner.presenter.settings);
        dialog.hide();
    }
}
