package app.browse;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.media.paging.MediaDataSourceFactory;
import app.networks.NetworkAdapter;
import repository.ApiClient;

/**
 * switchMap of a network dialog: the network id (the adapter's searchQuery) -> the paged titles of
 * that network (media/category/{id}). Kind 0: networks page (GenreAdapter2), 1: home row
 * (NetworkAdapter). Kind 3: the home screen's casters dialog (CastersViewModel): the name -> paged casters
 * (cast/{name}/page).
 */
public final class CastersSearchLiveData implements p.a_2 {
    public final Object adapter;
    public final int kind;

    public CastersSearchLiveData(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object query) {
        if (kind == 3) {
            com.solvevia.ui.viewmodels.CastersViewModel viewModel = (com.solvevia.ui.viewmodels.CastersViewModel) adapter;
            return new LivePagedListBuilder<>(new app.paging.CastPagingSourceFactory((String) query,
                    viewModel.repository.settings), viewModel.pagingConfig).build();
        }
        ApiClient repository = kind == 0 ? ((GenreAdapter2) adapter).mediaRepository : ((NetworkAdapter) adapter).mediaRepository;
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
                .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
        return new LivePagedListBuilder<>(new MediaDataSourceFactory((String) query, repository.settings), config).build();
    }
}
