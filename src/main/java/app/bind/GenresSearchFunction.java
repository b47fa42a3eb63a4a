/*
 * Turns a search string into a LiveData of paged results for one of two view models, chosen by the
 * kind set at construction. Kind 0 treats the held object as a GenresViewModel and pages a
 * GenreSearchSourceFactory with its searchConfig. Any other kind treats it as a NetworksViewModel
 * and pages a MediaDataSourceFactory built from the string and the repository settings, using
 * pagingConfig. The constructor accepts any ViewModel, so kind and the view model's class must
 * agree, or apply throws ClassCastException.
 */
package app.bind;

import androidx.lifecycle.ViewModel;

import com.solvevia.ui.viewmodels.GenresViewModel;
import com.solvevia.ui.viewmodels.NetworksViewModel;

import api.ApiService;
import genres.GenreSearchSourceFactory;
import app.media.paging.MediaDataSourceFactory;

import java.util.concurrent.Executor;


public final class GenresSearchFunction implements p.a_2 {
    public final int kind;
    public final Object viewModel;

    public GenresSearchFunction(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                GenresViewModel genresViewModel = (GenresViewModel) this.viewModel;
                String str = (String) obj;
                ApiService apiService = genresViewModel.repository.apiService;
                GenreSearchSourceFactory sourceFactory = new GenreSearchSourceFactory(str, apiService);
                // Genre search pages with searchConfig rather than the pagingConfig used by the
                // other genre lists.
                androidx.paging.PagedList.Config config = genresViewModel.searchConfig;
                java.util.Objects.requireNonNull(config, "config");
                // Builds the live paged list from the source factory and the paging config
                return new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) sourceFactory, config).build();
            }
            default: {
                NetworksViewModel networksViewModel = (NetworksViewModel) this.viewModel;
                String str = (String) obj;
                ApiService apiService = networksViewModel.repository.apiService;
                MediaDataSourceFactory sourceFactory = new MediaDataSourceFactory(str, networksViewModel.repository.settings);
                androidx.paging.PagedList.Config config = networksViewModel.pagingConfig;
                // A NetworksViewModel without a pagingConfig throws a NullPointerException with
                // the message config here.
                java.util.Objects.requireNonNull(config, "config");
                // Builds the live paged list from the source factory and the paging config
                return new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) sourceFactory, config).build();
            }
        }
    }
}
