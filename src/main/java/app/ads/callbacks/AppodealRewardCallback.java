/*
 * Starts an episode after an Appodeal rewarded video finishes. The rewarded flag selects the
 * holder's stream playback; otherwise the adapter's episode playback is used. Unlike the AppLovin
 * and IronSource listeners, it requests no new ad afterwards. It ignores every other event, so a
 * load or show failure starts nothing.
 */
package app.ads.callbacks;

import app.model.MediaItem2;
import app.ui.AnimeEpisodesAdapter;

import com.appodeal.ads.RewardedVideoCallbacks;

public class AppodealRewardCallback implements RewardedVideoCallbacks {

    public final AnimeEpisodesAdapter.DetailsViewHolder holder;
    public final MediaItem2 item;
    public final int position;
    public final boolean rewarded;


    public AppodealRewardCallback(AnimeEpisodesAdapter.DetailsViewHolder holder, boolean rewarded, MediaItem2 item, int position){
        this.holder        = holder;
        this.rewarded      = rewarded;
        this.item          = item;
        this.position      = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not used; reaching the finish is enough to play.
        if (rewarded) {
            holder.playEpisodeStream(item, position);
        } else {
            AnimeEpisodesAdapter.playEpisode(holder.adapter, item);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
