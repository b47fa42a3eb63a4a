package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import app.model.MediaItem2;
import utils.AppUtils;

/**
 * VLC button of a player chooser: opens the chosen stream of the anime's first episode in VLC (its
 * store page when it is not installed), then hides the chooser. 0: the featured row
 * (FeaturedItemHolder).
 */
public final class VlcOptionClickListener implements View.OnClickListener {
    public final Object host;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public VlcOptionClickListener(Object host, Media media, int index, Dialog dialog, int kind) {
        this.host = host;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            FeaturedAdapter.FeaturedItemHolder holder = (FeaturedAdapter.FeaturedItemHolder) host;
            MediaItem2 episode = media.getEpisodeGroups().get(0).getMediaItems().get(0);
            AppUtils.openInVlc(holder.outer.context, episode.getStreams().get(index).getLink(), episode, null);
        }
        dialog.hide();
    }
}
