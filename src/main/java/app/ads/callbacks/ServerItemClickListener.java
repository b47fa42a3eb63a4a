/*
 * Plays the stream at a chosen index from an item's episode stream list through the view holder,
 * then dismisses the dialog the choice came from.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import app.model.MediaItem2;
import series.SerieEpisodesAdapter;

public final class ServerItemClickListener implements View.OnClickListener {
    public final SerieEpisodesAdapter.ViewHolder listener;
    public final MediaItem2 item;
    public final int position;
    public final int index;
    public final Dialog dialog;

    public ServerItemClickListener(SerieEpisodesAdapter.ViewHolder listener2, MediaItem2 item2, int position2, int index2, Dialog dialog2) {
        this.listener = listener2;
        this.item = item2;
        this.position = position2;
        this.index = index2;
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        SerieEpisodesAdapter.ViewHolder listener = this.listener;
        MediaItem2 item = this.item;
        int position = this.position;
        int index = this.index;
        Dialog dialog = this.dialog;
        // A null holder fails here with NullPointerException, before anything plays or the dialog
        // closes.
        Objects.requireNonNull(listener);
        // The same index fetches the stream twice, once for its link and once as the stream
        // object; an index past the end throws and leaves the dialog open.
        listener.playEpisode(item, position, item.getEpisodeStreams().get(index).getLink(), item.getEpisodeStreams().get(index));
        // The dialog is dismissed.
        dialog.dismiss();
    }
}
