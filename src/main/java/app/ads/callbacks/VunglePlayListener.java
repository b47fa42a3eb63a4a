/*
 * Ties a Vungle ad to one episode of the episode details screen. The activity and episode are
 * captured at construction. Only the one-argument onAdEnd acts, asking the activity to load that
 * episode. The three-argument onAdEnd and the reward, error and other callbacks are empty, so
 * loading depends on the SDK calling the one-argument form.
 */
package app.ads.callbacks;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Loads the captured episode once the Vungle rewarded ad ends. Errors and the other events do
 * nothing.
 */
public class VunglePlayListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public VunglePlayListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onAdEnd(String id) {
        // Runs for any end of the ad; nothing here checks that the ad was watched to the end or
        // rewarded.
        activity.loadEpisode(episode);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void onAdViewed(String id) {
    }
}
