/*
 * Load callback whose constructor ignores the given holder and whose load and error callbacks do
 * nothing, so every load result is discarded.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class EmptyVungleLoadCallback implements LoadAdCallback {

    public EmptyVungleLoadCallback(EpisodeAdapter2.LatestEpisodeHolder latestEpisodeHolder) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {

    }
}
