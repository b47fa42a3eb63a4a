/*
 * Forwards a click to the view holder's selectServer, using the item and position captured at
 * construction; unlike ServerButtonClickListener, it closes no dialog afterward.
 */
package app.ads.callbacks;

import android.view.View;

import app.model.MediaItem2;
import series.SerieEpisodesAdapter;

public final class ServerClickListener implements View.OnClickListener {
    public final SerieEpisodesAdapter.ViewHolder listener;
    public final MediaItem2 item;
    public final int position;

    public ServerClickListener(SerieEpisodesAdapter.ViewHolder listener2, MediaItem2 item2, int position2) {
        this.listener = listener2;
        this.item = item2;
        this.position = position2;
    }

    public final void onClick(View view) {
        this.listener.selectServer(this.item, this.position);
    }
}
