package episodes;

import app.listeners.EpisodeAdapter;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load of a latest episode's rewarded ad. Both outcomes are ignored: the play callback
 * carries the episode.
 */
public class EpisodeVungleLoadListener implements LoadAdCallback {

    public EpisodeVungleLoadListener(EpisodeAdapter.EpisodeViewHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
