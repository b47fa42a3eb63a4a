package app.ads;

import app.hosts.CastListener;

/**
 * The qualities of a resolved episode link in the player's episode list; viewHolder is the row
 * that asked (StreamDialogListener's default kind saves the picked quality through it).
 */
public abstract class SourceItemListener implements CastListener.CastSelectorCallback {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public SourceItemListener(EpisodeAdapter.EpisodeViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
