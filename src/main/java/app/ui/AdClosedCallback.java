package app.ui;

import app.model.MediaItem2;

import com.appnext.core.callbacks.OnAdClosed;

/**
 * Appnext rewarded video of an anime episode: closing the ad counts as the reward. A rewarded
 * request plays the item's stream at the stored position; otherwise the episode is played
 * through the adapter.
 */
public final class AdClosedCallback implements OnAdClosed {
    public final AnimeEpisodesAdapter.DetailsViewHolder holder;
    public final boolean rewarded;
    public final MediaItem2 item;
    public final int position;

    public AdClosedCallback(AnimeEpisodesAdapter.DetailsViewHolder holder, boolean rewarded, MediaItem2 item, int position) {
        this.holder = holder;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        if (rewarded) {
            holder.playEpisodeStream(item, position);
        } else {
            AnimeEpisodesAdapter.playEpisode(holder.adapter, item);
        }
    }
}
