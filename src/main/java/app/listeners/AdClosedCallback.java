/*
 * Listener that waits for an ad to be closed and then hands the stored episode list back to its
 * owner. A type of exactly "serie" goes to handleSerie along with the saved position, and every
 * other type goes to handleEpisode.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.model.episode.LatestEpisodes;

public final class AdClosedCallback implements OnAdClosed {

    public final EpisodeSelectionAdapter.AdErrorLog owner;
    public final String type;
    public final LatestEpisodes episodes;
    public final int position;
    public AdClosedCallback(EpisodeSelectionAdapter.AdErrorLog owner, String type, LatestEpisodes episodes, int position) {
        super();
        this.owner = owner;
        this.type = type;
        this.episodes = episodes;
        this.position = position;
    }
    @Override
    public final void onAdClosed() {
        EpisodeSelectionAdapter.AdErrorLog owner = this.owner;
        String type = this.type;
        LatestEpisodes episodes = this.episodes;
        int position = this.position;
        // The match is exact and case-sensitive, so "Serie" takes the episode path. A null type
        // throws a NullPointerException here.
        if (type.equals("serie")) {
            owner.handleSerie(episodes, position);
        } else {
            owner.handleEpisode(episodes);
        }
    }
}
