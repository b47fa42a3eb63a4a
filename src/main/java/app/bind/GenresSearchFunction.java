package app.bind;

import androidx.lifecycle.t0_2;

import com.solvevia.ui.viewmodels.GenresViewModel;
import com.solvevia.ui.viewmodels.NetworksViewModel;

import api.ApiService;
import genres.GenreSearchSourceFactory;
import ik.k1_2;
import ik.l1_2;
import ik.x0_2;
import app.media.paging.MediaDataSourceFactory;

import java.util.concurrent.Executor;

import w3.h0_2;
import w3.y_2;

/**
 * Maps a query string to a new paged list. Kind 0 uses GenresViewModel's search source and
 * searchConfig; any other kind uses NetworksViewModel's media source and pagingConfig.
 */
public final class GenresSearchFunction implements p.a_2 {
    public final int kind;
    public final Object viewModel;

    /**
     * The view model is stored untyped, so one of the wrong class for the kind fails with
     * ClassCastException only when apply runs.
     */
    public GenresSearchFunction(t0_2 viewModel, int kind) {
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
                // A fresh source factory on each call binds the query, so each new string gets its
                // own data source.
                GenreSearchSourceFactory sourceFactory = new GenreSearchSourceFactory(str, apiService);
                y_2.b_2 config = genresViewModel.searchConfig;
                z6.f_2.f(config, "config");
                // Builds the live paged list from the source factory and the paging config
                l1_2 scope = l1_2.c;
                Executor fetchExecutor = n.a_2.d;
                if (fetchExecutor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) fetchExecutor;
                }
                // One fetch dispatcher drives both the source factory wrapper and the list, while
                // the notify dispatcher wraps a different executor.
                k1_2 fetchDispatcher = new k1_2(fetchExecutor);
                w3.e_2 pagingSourceFactory = new w3.e_2(fetchDispatcher, (w3.d_2.b_2) sourceFactory);
                h0_2 wrappedFactory = new h0_2<>(fetchDispatcher, pagingSourceFactory);
                Executor notifyExecutor = n.a_2.c;
                if (notifyExecutor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) notifyExecutor;
                }
                k1_2 notifyDispatcher = new k1_2(notifyExecutor);
                return new w3.o_2<>(scope, null, config, wrappedFactory, notifyDispatcher, fetchDispatcher);
            }
            default: {
                // The build steps match kind 0 and only the source factory and config differ, so
                // keep both branches in step when changing either.
                NetworksViewModel networksViewModel = (NetworksViewModel) this.viewModel;
                String str = (String) obj;
                ApiService apiService = networksViewModel.repository.apiService;
                MediaDataSourceFactory sourceFactory = new MediaDataSourceFactory(str, apiService);
                y_2.b_2 config = networksViewModel.pagingConfig;
                z6.f_2.f(config, "config");
                // Builds the live paged list from the source factory and the paging config
                l1_2 scope = l1_2.c;
                Executor fetchExecutor = n.a_2.d;
                if (fetchExecutor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) fetchExecutor;
                }
                k1_2 fetchDispatcher = new k1_2(fetchExecutor);
                w3.e_2 pagingSourceFactory = new w3.e_2(fetchDispatcher, (w3.d_2.b_2) sourceFactory);
                h0_2 wrappedFactory = new h0_2<>(fetchDispatcher, pagingSourceFactory);
                Executor notifyExecutor = n.a_2.c;
                if (notifyExecutor instanceof x0_2) {
                    x0_2 dispatcherExecutor = (x0_2) notifyExecutor;
                }
                k1_2 notifyDispatcher = new k1_2(notifyExecutor);
                return new w3.o_2<>(scope, null, config, wrappedFactory, notifyDispatcher, fetchDispatcher);
            }
        }
    }
}
