/*
 * Maps a URL string to a LiveData of paged results backed by OptionsSourceFactory. That source
 * takes the URL and the repository's API service, and paging uses the player's ioExecutor config.
 */
package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import settings.PlayerSettings;
import genres.OptionsSourceFactory;

import java.util.concurrent.Executor;

public final class PlayerRequestMapper implements p.a_2 {
    public final EasyPlexMainPlayer player;

    public PlayerRequestMapper(EasyPlexMainPlayer championsViewModel){
        this.player = championsViewModel;
    }

    @Override
    public final Object apply(Object it) {

        EasyPlexMainPlayer owner = player;

        // The input must be a String, or the cast throws ClassCastException.
        String url = (String) it;
        PlayerSettings settings = owner.repository.playerSettings;
        OptionsSourceFactory subtitleFactory = new OptionsSourceFactory(url, owner.repository.apiService);
        androidx.paging.PagedList.Config subtitleWorker = owner.ioExecutor;
        // Throws a NullPointerException labelled config if the player's ioExecutor is null, before
        // the builder is created.
        java.util.Objects.requireNonNull(subtitleWorker, "config");
        return new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) subtitleFactory, subtitleWorker).build();
    }
}
