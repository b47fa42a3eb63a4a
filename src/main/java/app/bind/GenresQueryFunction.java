package app.bind;

import com.solvevia.ui.viewmodels.GenresViewModel;

import api.ApiService;
import genres.GenreQuerySourceFactory;
import ik.k1_2;
import ik.l1_2;
import ik.x0_2;

import java.util.concurrent.Executor;

import w3.h0_2;
import w3.y_2;

/**
 * Maps a query string to a new paged list built from GenreQuerySourceFactory and the view model's
 * pagingConfig.
 */
public final class GenresQueryFunction implements p.a_2 {
    public final GenresViewModel viewModel;

    public GenresQueryFunction(GenresViewModel genresViewModel) {
        this.viewModel = genresViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        GenresViewModel genresViewModel = this.viewModel;
        String str = (String) obj;
        ApiService apiService = genresViewModel.repository.apiService;
        // The source factory must also be a w3.d_2.b_2, or the cast below throws
        // ClassCastException.
        GenreQuerySourceFactory sourceFactory = new GenreQuerySourceFactory(str, apiService);
        y_2.b_2 config = genresViewModel.pagingConfig;
        z6.f_2.f(config, "config");
        // Builds the live paged list from the source factory and the paging config
        l1_2 scope = l1_2.c;
        Executor fetchExecutor = n.a_2.d;
        if (fetchExecutor instanceof x0_2) {
            x0_2 dispatcherExecutor = (x0_2) fetchExecutor;
        }
        // One fetch dispatcher serves both the factory wrapper and the list; the notify dispatcher
        // wraps a different executor.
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
