/*
 * Maps a URL string to a LiveData of paged results for the player, choosing the data source by
 * kind. Kind 0 pairs SubtitleSourceFactory with the player's computeExecutor config. Any other
 * kind pairs SubtitleSourceFactoryAlt with its ioExecutor config. Both sources get the
 * repository's player settings, and the config is read from the player on each call.
 */
package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import app.genres.SubtitleSourceFactory;
import settings.PlayerSettings;
import sources.SubtitleSourceFactoryAlt;

import java.util.concurrent.Executor;

public final class ConfigRequestFactory implements p.a_2 {
    public final int kind;
    public final EasyPlexMainPlayer player;

    @Override
    public final Object apply(Object it) {
        androidx.lifecycle.LiveData request;
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer owner = player;
                // The input must be a String, or the cast throws ClassCastException.
                String url = (String) it;
                PlayerSettings settings = owner.repository.playerSettings;
                SubtitleSourceFactory subtitleFactory = new SubtitleSourceFactory(url, settings);
                androidx.paging.PagedList.Config subtitleWorker = owner.computeExecutor;
                // Fails with a NullPointerException labelled config if the player has no paging
                // config yet, before any LiveData is built.
                java.util.Objects.requireNonNull(subtitleWorker, "config");
                request = new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) subtitleFactory, subtitleWorker).build();
                return request;
            }
            // Every kind other than 0 takes this branch.
            default: {
                EasyPlexMainPlayer requestsConfig = player;
                String url = (String) it;
                PlayerSettings settings = requestsConfig.repository.playerSettings;
                SubtitleSourceFactoryAlt subtitleFactory = new SubtitleSourceFactoryAlt(url, settings);
                androidx.paging.PagedList.Config config = requestsConfig.ioExecutor;
                java.util.Objects.requireNonNull(config, "config");
                request = new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) subtitleFactory, config).build();
                return request;
            }
        }
    }

    public ConfigRequestFactory(EasyPlexMainPlayer champ, int kind) {
        this.kind = kind;
        this.player = champ;
    }
}
