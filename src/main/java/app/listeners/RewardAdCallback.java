/*
 * Vungle play callback for a rewarded ad shown before an episode. When the ad ends, it plays the
 * stored episode at the stored position and requests the next ad for the same placement. Every
 * other callback, including the error callback, does nothing, so a failed ad never starts
 * playback.
 */
package app.listeners;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class RewardAdCallback implements PlayAdCallback {
    public final EpisodeSelectionAdapter.EpisodeListFragment fragment;
    public final LatestEpisodes episodes;
    public final int postion;


    public RewardAdCallback(EpisodeSelectionAdapter.EpisodeListFragment fragment, LatestEpisodes episodes, int position) {
        this.fragment = fragment;
        this.episodes = episodes;
        postion = position;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Plays whether or not the ad was completed or its call to action clicked, since both
        // flags are ignored.
        fragment.playEpisode(episodes, postion);
        // Loads the same placement again; the load callback ignores both success and error.
        Vungle.loadAd(
                fragment.outer.settingsManager.getSettings().getVungleRewardPlacementName(),
                new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String id) {

                    }

                    @Override
                    public void onError(String id, VungleException e) {

                    }
                }
        );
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
    public void onError(String id, VungleException e) {

    }

    @Override
    public void onAdViewed(String id) {

    }
}
