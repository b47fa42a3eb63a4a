/*
 * Start.io display listener whose only action is on display. As soon as the ad appears, it starts
 * the episode through the view holder and reloads the shared startAppAd, so playback does not wait
 * for the ad to close. Clicks, hiding and display failures are ignored.
 */
package app.listeners;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class AdDisplayHandler implements AdDisplayListener {
    public final LatestEpisodes episodes;
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public AdDisplayHandler(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        this.owner.playEpisode(this.episodes);
        this.owner.owner.startAppAd.loadAd();
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
