package episodes;

import app.listeners.EpisodeAdapter;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * StartApp ad of a latest episode: the episode plays as soon as the ad is displayed, and the next
 * ad is loaded. adNotDisplayed plays nothing.
 */
public class EpisodeStartAppListener implements AdDisplayListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;

    public EpisodeStartAppListener(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void adDisplayed(Ad ad) {
        owner.playEpisode(episode);
        owner.outer.startAppAd.loadAd();
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
