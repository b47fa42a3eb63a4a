/*
 * One click handler class with two behaviours chosen by kind. A kind of 0 plays the episode's
 * first stream through the view holder and hides the dialog. Any other value asks the holder to
 * select a server and dismisses the dialog.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import app.model.MediaItem2;
import series.SerieEpisodesAdapter;

public final class ServerButtonClickListener implements View.OnClickListener {
    // Selects which of the two click behaviours onClick runs
    public final int kind;
    public final Dialog dialog;
    public final SerieEpisodesAdapter.ViewHolder listener;
    public final MediaItem2 item;
    public final int position;

    public ServerButtonClickListener(SerieEpisodesAdapter.ViewHolder listener, MediaItem2 item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SerieEpisodesAdapter.ViewHolder listener = this.listener;
                MediaItem2 item = this.item;
                int position = this.position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(listener);
                // Always uses stream 0, so an item with no episode streams throws here and the
                // dialog is not hidden.
                listener.playEpisode(item, position, item.getEpisodeStreams().get(0).getLink(), item.getEpisodeStreams().get(0));
                dialog.hide();
                return;
            // Every nonzero kind lands here; for example, kind 1 calls selectServer. dismiss,
            // unlike hide above, removes the dialog.
            default:
                SerieEpisodesAdapter.ViewHolder listener2 = this.listener;
                MediaItem2 item2 = this.item;
                int position2 = this.position;
                Dialog dialog2 = this.dialog;
                listener2.selectServer(item2, position2);
                dialog2.dismiss();
        }
    }
}
