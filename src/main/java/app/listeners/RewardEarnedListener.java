/*
 * Reward callback that, once the user earns a reward, passes the stored episode to the handler;
 * the RewardItem itself is not read.
 */
package app.listeners;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Objects;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final EpisodeSelectionAdapter.EpisodeSelectionHandler callback;

    public final String type;

    public final LatestEpisodes episode;

    public final int position;

    public RewardEarnedListener(EpisodeSelectionAdapter.EpisodeSelectionHandler callback, String type, LatestEpisodes episode, int position) {
        this.callback = callback;this.type = type;this.episode = episode;this.position = position;
    }

    @Override
    public final void onUserEarnedReward(final RewardItem item) {
        final EpisodeSelectionAdapter.EpisodeSelectionHandler outer = this.callback;
        final String type = this.type;
        final LatestEpisodes episode = this.episode;
        final int position = this.position;
        Objects.requireNonNull(outer);
        // A type exactly equal to "serie" calls onRewardedEpisode with the stored position; any
        // other value calls onRewardedMovie without it. A null type throws here.
        if (type.equals("serie")) {
            outer.onRewardedEpisode(episode, position);
        } else {
            outer.onRewardedMovie(episode);
        }
    }
}
