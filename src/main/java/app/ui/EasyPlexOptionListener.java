package app.ui;

import android.app.Dialog;
import android.view.View;

import app.model.EpisodeStream;
import app.model.MediaItem2;

/**
 * "EasyPlex" (in-app player) button of an anime episode's player chooser sheet: plays the stream at
 * streamIndex for the row at position, then hides the sheet.
 */
public final class EasyPlexOptionListener implements View.OnClickListener {
    public final AnimeEpisodesAdapter.DetailsViewHolder holder;
    public final MediaItem2 item;
    public final int position;
    public final int streamIndex;
    public final Dialog dialog;

    public EasyPlexOptionListener(AnimeEpisodesAdapter.DetailsViewHolder holder, MediaItem2 item, int position, int streamIndex, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.streamIndex = streamIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeStream stream = item.getStreams().get(streamIndex);
        holder.playStream(item, position, stream.getLink(), stream);
        dialog.hide();
    }
}
