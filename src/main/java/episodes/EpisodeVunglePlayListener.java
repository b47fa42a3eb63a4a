/*
 * Ties a latest episode's playback to the end of a Vungle rewarded ad. The listener keeps the view
 * holder and the episode from construction, and only the three-argument onAdEnd acts, asking the
 * holder to play that episode. The reward, error, start, click and view callbacks are all empty.
 */
package episodes;

import app.listeners.EpisodeAdapter;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle rewarded ad of a latest episode: the episode plays when the ad ends, whether or not it
 * was completed. Errors play nothing.
 */
public class EpisodeVunglePlayListener implements PlayAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;

    public EpisodeVunglePlayListener(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // The completed and isCTAClicked flags are ignored, so skipping the ad still plays the
        // episode.
        owner.playEpisode(episode);
    }

    /**
     * The one-argument end callback does nothing; playback happens only through the three-argument
     * form above.
     */
    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    /**
     * The reward signal plays nothing itself; playback hangs on the ad's end.
     */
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
