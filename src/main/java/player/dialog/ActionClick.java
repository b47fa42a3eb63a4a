/*
 * Starts playback of one stream picked in a dialog, then hides that dialog. The mode fixed at
 * construction decides how the untyped holder and item are read. Mode 0 treats them as a list-item
 * holder and a Media, whose first episode of the first episode group supplies the stream. Any
 * other mode treats them as an episode-adapter holder and a MediaItem2 that supplies the stream
 * directly. In both cases index picks the stream.
 */
package player.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

import app.model.EpisodeStream;
import app.model.MediaItem2;
import seasons.EpisodeGroup;
import utils.AppUtils;
import series.SerieEpisodesAdapter;

public final class ActionClick implements View.OnClickListener {

    /**
     * 0 selects the list-item path; every other value, negative ones included, selects the
     * episode-adapter path.
     */
    public final int mode;

    public final Object holder;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    public ActionClick(
            final RecyclerView.ViewHolder f_holder, final Object f_item, final int f_index,
            final Dialog f_dialog, final int m) {
        this.mode = m;
        this.holder = f_holder;
        this.item = f_item;
        this.index = f_index;
        this.dialog = f_dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // A holder or item of the wrong type for the mode throws ClassCastException here,
                // so the mode must match the objects the caller passes.
                final ListItemPresenter.ListItemHolder listItemHolder = (ListItemPresenter.ListItemHolder) holder;
                final Media media = (Media) item;

                // Plays through playStream with the presenter's context and settings; if any
                // lookup in the chain fails, hide() below never runs and the dialog stays open.
                AppUtils.playStream(listItemHolder.presenter.context, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(), (MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0), listItemHolder.presenter.settings);
                dialog.hide();
                break;
            default:
                final SerieEpisodesAdapter.ViewHolder itemHolder = (SerieEpisodesAdapter.ViewHolder) holder;
                final MediaItem2 mediaItem = (MediaItem2) item;

                // This path calls playDownload with the presenter's activity and config, not the
                // context and settings used by mode 0.
                AppUtils.playDownload(itemHolder.presenter.activity, ((EpisodeStream) mediaItem.getStreams().get(index)).getLink(), mediaItem, itemHolder.presenter.config);
                dialog.hide();
                break;
        }
    }
}
