package app.ui;

import app.model.MediaItem2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * AdMob reward of an anime episode: once the reward is earned (its type and amount are not read),
 * a rewarded request plays the item's stream at the stored position; otherwise the episode is
 * played through the adapter.
 */
public final class MediaAdManager implements OnUserEarnedRewardListener {
    public final AnimeEpisodesAdapter.DetailsViewHolder holder;
    public final boolean rewarded;
    public final MediaItem2 item;
    public final int position;

    public MediaAdManager(AnimeEpisodesAdapter.DetailsViewHolder holder, boolean rewarded, MediaItem2 item, int position) {
        this.holder = holder;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (rewarded) {
            holder.playEpisodeStream(item, position);
        } else {
            AnimeEpisodesAdapter.playEpisode(holder.adapter, item);
        }
    }
}
