/*
 * When a StartApp ad is shown, loads the stored episodes into the episode details activity; the
 * not-displayed, hidden and clicked callbacks do nothing. Both fields are set once in the
 * constructor, so one listener serves one activity and one episode list.
 */
package app.ads.callbacks;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdDisplayListener implements AdDisplayListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAdDisplayListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episodes = latestEpisodes;
    }

    public void adDisplayed(Ad ad) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes latestEpisodes = this.episodes;
        int state = EpisodeDetailsActivity.state;
        episodeDetailsActivity.loadEpisode(latestEpisodes);
    }

    /**
     * An ad that fails to display loads nothing.
     */
    public void adNotDisplayed(Ad ad) {
    }

    public void adHidden(Ad ad) {
    }

    public void adClicked(Ad ad) {
    }
}
