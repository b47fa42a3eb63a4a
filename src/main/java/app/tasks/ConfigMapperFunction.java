/*
 * Turns a query string into LiveData of a paged list for one of two view models, picked by the
 * kind given at construction. Each branch casts the stored owner and builds a data source factory
 * from the query and the owner's player settings. It then hands that factory, with the owner's
 * paging config, to LivePagedListBuilder. The owner must match the kind, or the cast throws
 * ClassCastException.
 */
package app.tasks;

import androidx.lifecycle.MutableLiveData;

import repository.ApiClient;
import app.paging.MediaPagingSourceFactory;
import app.genres.SubtitleSourceFactory;
import settings.PlayerSettings;

import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.solvevia.ui.viewmodels.StreamingGenresViewModel;


import java.util.concurrent.Executor;


public final class ConfigMapperFunction implements p.a_2 {
    /**
     * Cast to MovieDetailViewModel when kind is 1, and to StreamingGenresViewModel for any other
     * kind.
     */
    public final Object owner;
    public final int kind;

    public ConfigMapperFunction(Object object, int kind) {
        this.kind = kind;
        this.owner = object;
    }

    @Override
    public final Object apply(Object object) {
        // Only 1 is matched explicitly, so 0 and every other value fall through to the default
        // branch.
        switch (this.kind) {
            case 1: {
                MovieDetailViewModel viewModel = (MovieDetailViewModel) this.owner;
                String query = (String) object;
                ApiClient apiClient = viewModel.apiClient;
                MutableLiveData<String> queryLiveData = viewModel.queryLiveData;
                PlayerSettings settings = apiClient.settings;
                // Unlike the default branch, the movie factory also receives the view model's
                // query LiveData.
                MediaPagingSourceFactory mediaPagingSourceFactory = new MediaPagingSourceFactory(query, settings, queryLiveData);
                androidx.paging.PagedList.Config config = viewModel.config;
                // Fails fast with a "config" message if the view model has no paging config,
                // before any builder is created.
                java.util.Objects.requireNonNull(config, "config");
                return new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) mediaPagingSourceFactory, config).build();
            }
            default: {
                StreamingGenresViewModel viewModel = (StreamingGenresViewModel) this.owner;
                String query = (String) object;
                PlayerSettings settings = viewModel.repository.settings;
                SubtitleSourceFactory subtitleSourceFactory = new SubtitleSourceFactory(query, settings);
                androidx.paging.PagedList.Config pagingConfig = viewModel.pagingConfig;
                java.util.Objects.requireNonNull(pagingConfig, "config");
                return new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) subtitleSourceFactory, pagingConfig).build();
            }
        }
    }
}
