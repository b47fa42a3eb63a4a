/*
 * Waits for an ad to be displayed and then opens the chosen episode through the episode-selection
 * handler. The episode launches as soon as the ad appears, not when it closes. Hidden,
 * not-displayed and clicked events do nothing.
 */
package app.listeners;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdDisplayListener implements AdDisplayListener {
    public final EpisodeSelectionAdapter.EpisodeSelectionHandler episodeHost;
    public final String kind;
    public final LatestEpisodes episode;
    public final int season;

    public EpisodeAdDisplayListener(EpisodeSelectionAdapter.EpisodeSelectionHandler episodeHost, String kind, LatestEpisodes episode, int season) {
        this.episodeHost = episodeHost;
        this.kind = kind;
        this.episode = episode;
        this.season = season;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Only the exact string "serie" takes the season-aware path, and any other kind opens the
        // plain episode. A null kind throws NullPointerException.
        if (kind.equals("serie"))
            episodeHost.openSerieEpisode(episode, season);
        else
            episodeHost.openEpisode(episode);
    }

    @Override
    public void adHidden(Ad ad) {
        // Not used
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Not used
    }

    @Override
    public void adClicked(Ad ad) {
        // Not used
    }
}
