/*
 * Starts an episode once IronSource grants a rewarded-video reward, then requests the next
 * rewarded video through the static IronSource loader. The rewarded flag set at construction
 * chooses stream playback at the stored position or adapter-level playback of the item. Opening,
 * closing, availability and failure events are ignored.
 */
package app.ads.callbacks;

import app.model.MediaItem2;
import app.ui.AnimeEpisodesAdapter;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {

    public final AnimeEpisodesAdapter.DetailsViewHolder holder;
    public final MediaItem2 item;
    public final int position;
    public final boolean rewarded;


    public IronSourceRewardListener(AnimeEpisodesAdapter.DetailsViewHolder holder, boolean rewarded, MediaItem2 item, int position){
        this.holder        = holder;
        this.rewarded      = rewarded;
        this.item          = item;
        this.position      = position;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }


    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }
    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        if (rewarded) {
            holder.playEpisodeStream(item, position);
        } else {
            AnimeEpisodesAdapter.playEpisode(holder.owner, item);
        }

        // Called after playback has started, so the order is play then load. Without a reward
        // event, no new video is requested.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }


}
