/*
 * Ties one episode row's click to the holder that drew it. The item and its position are captured
 * when the listener is built and passed to onEpisodeClick on each click.
 */
package app.ui;

import app.ui.AnimeEpisodesAdapter.DetailsViewHolder;
import android.view.View;

import app.model.MediaItem2;

public final class EpisodeClickListener implements View.OnClickListener {
    public final DetailsViewHolder holder;
    /**
     * Position as of binding; it is not read again at click time.
     */
    public final int position;
    public final MediaItem2 item;


    public EpisodeClickListener(DetailsViewHolder holder, MediaItem2 item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;

    }

    @Override
    public final void onClick(View v) {
        holder.onEpisodeClick(item, position);
    }
}
