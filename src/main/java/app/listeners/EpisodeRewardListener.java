package app.listeners;

/**
 * The episode row a quality/player sheet was opened for (DialogOptionClickListener kind 4 plays
 * the picked quality through its handler).
 */
public class EpisodeRewardListener {
    public final EpisodeSelectionAdapter.EpisodeSelectionHandler handler;
    public final EpisodeSelectionAdapter.EpisodeSelectionHandler viewHolder;

    public EpisodeRewardListener(EpisodeSelectionAdapter.EpisodeSelectionHandler handler) {
        this.handler = handler;
        this.viewHolder = handler;
    }
}
