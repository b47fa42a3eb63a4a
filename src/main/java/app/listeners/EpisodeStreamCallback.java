package app.listeners;

/**
 * The stream choice of a latest-episode row: its qualities' option sheets (MediaOptionClickListener,
 * MediaActionClickListener kind 3; StreamOptionClickListener mode 0 names it EpisodeAdSequence)
 * reach the row's adapter through holder.outer.
 */
public class EpisodeStreamCallback {
    public final EpisodeSelectionAdapter.EpisodeViewHolder holder;
    public final EpisodeSelectionAdapter.EpisodeViewHolder viewHolder;

    public EpisodeStreamCallback(EpisodeSelectionAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
        this.viewHolder = holder;
    }
}
