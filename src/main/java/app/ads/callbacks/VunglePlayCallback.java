/*
 * Starts an episode when a Vungle ad ends, after first requesting the next rewarded placement
 * named in the settings. The rewarded flag fixed at construction chooses the holder's stream
 * playback at the stored position or the adapter's episode playback. Only the three-argument
 * onAdEnd acts; every other event, including errors, is ignored.
 */
package app.ads.callbacks;

import app.model.MediaItem2;
import app.ui.AnimeEpisodesAdapter;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {

    public final AnimeEpisodesAdapter.DetailsViewHolder holder;
    public final MediaItem2 item;
    public final int position;
    public final boolean rewarded;


    public VunglePlayCallback(AnimeEpisodesAdapter.DetailsViewHolder holder, boolean rewarded, MediaItem2 item, int position){
        this.holder        = holder;
        this.rewarded      = rewarded;
        this.item          = item;
        this.position      = position;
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
        // The reload is issued before playback, and an inline callback ignores its result, so a
        // failed load never blocks the episode.
        Vungle.loadAd(holder.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }
        });

        // Plays whether or not the ad was completed or its call to action clicked.
        if (rewarded) {
            holder.playEpisodeStream(item, position);
        } else {
            AnimeEpisodesAdapter.playEpisode(holder.owner, item);
        }

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
