/*
 * Maps a query string to LiveData of a paged list for the streaming genres view model. It uses a
 * streaming source factory built from the query and the repository's player settings.
 */
package app.tasks;

import settings.PlayerSettings;
import app.streaming.StreamingSourceFactory;

import com.solvevia.ui.viewmodels.StreamingGenresViewModel;


import java.util.concurrent.Executor;


public final class GenresSourceMapper implements p.a_2 {
    public final Object viewModel;

    public GenresSourceMapper(Object object, int kind) {
        this.viewModel = object;
    }

    @Override
    public final Object apply(Object object) {
        StreamingGenresViewModel genresViewModel = (StreamingGenresViewModel) this.viewModel;
        String query = (String) object;
        PlayerSettings playerSettings = genresViewModel.repository.settings;
        StreamingSourceFactory streamingSourceFactory = new StreamingSourceFactory(query, playerSettings);
        androidx.paging.PagedList.Config pagingConfig = genresViewModel.pagingConfig;
        // Throws with a "config" message if the view model's paging config is null, before any
        // builder is created.
        java.util.Objects.requireNonNull(pagingConfig, "config");
        return new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) streamingSourceFactory, pagingConfig).build();
    }
}
