package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.MediaItem2;
import quality.QualityOption;

/**
 * In-app player button of a player chooser: plays the picked quality as the chooser's direct
 * path does, then hides the chooser. 0: an anime episode (AnimeEpisodesAdapter DetailsFooterHolder;
 * the stream passed on is the episode's first, as in StreamDialogListener).
 */
public final class InternalPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final MediaItem2 episode;
    public final int position;
    public final ArrayList qualities;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public InternalPlayerClickListener(Object owner, MediaItem2 episode, int position, ArrayList qualities, int which,
                                       Dialog dialog, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.qualities = qualities;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder holder =
                    (AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder) owner;
            holder.viewHolder.playStream(episode, position, ((QualityOption) qualities.get(which)).url,
                    episode.getStreams().get(0));
            dialog.hide();
        }
    }
}
