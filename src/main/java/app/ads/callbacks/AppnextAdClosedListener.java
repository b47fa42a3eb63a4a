/*
 * Starts the stored episode on the episode details screen when an Appnext ad is closed, so
 * playback follows the ad. The episode is fixed at construction.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public AppnextAdClosedListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onAdClosed() {
        activity.startEpisode(episode);
    }
}
