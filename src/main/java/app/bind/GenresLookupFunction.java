/*
 * Maps a query string to a LiveData of paged results. It wraps the string and the repository's
 * ApiService in an OptionsSourceFactory, then hands that factory and the view model's pagingConfig
 * to LivePagedListBuilder.
 */
package app.bind;

import com.solvevia.ui.viewmodels.GenresViewModel;

import api.ApiService;
import genres.OptionsSourceFactory;

import java.util.concurrent.Executor;


public final class GenresLookupFunction implements p.a_2 {
    public final GenresViewModel viewModel;

    public GenresLookupFunction(GenresViewModel genresViewModel) {
        this.viewModel = genresViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        GenresViewModel genresViewModel = this.viewModel;
        String str = (String) obj;
        ApiService apiService = genresViewModel.repository.apiService;
        OptionsSourceFactory sourceFactory = new OptionsSourceFactory(str, apiService);
        androidx.paging.PagedList.Config config = genresViewModel.pagingConfig;
        // If the view model has no paging config, this throws a NullPointerException naming config
        // before any builder is created.
        java.util.Objects.requireNonNull(config, "config");
        // Builds the live paged list from the source factory and the paging config
        return new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) sourceFactory, config).build();
    }
}
