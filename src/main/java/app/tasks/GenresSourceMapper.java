package app.tasks;

import settings.PlayerSettings;
import app.streaming.StreamingSourceFactory;

import com.solvevia.ui.viewmodels.StreamingGenresViewModel;

import ik.k1_2;
import ik.l1_2;
import ik.x0_2;

import java.util.concurrent.Executor;

import w3.h0_2;

/**
 * Follows the same pipeline as ConfigMapperFunction's default branch, but builds a
 * StreamingSourceFactory.
 */
public final class GenresSourceMapper implements p.a_2 {
    public final Object viewModel;

    /**
     * kind is not stored. Every instance casts its owner to StreamingGenresViewModel.
     */
    public GenresSourceMapper(Object object, int kind) {
        this.viewModel = object;
    }

    @Override
    public final Object apply(Object object) {
        StreamingGenresViewModel genresViewModel = (StreamingGenresViewModel) this.viewModel;
        String query = (String) object;
        PlayerSettings playerSettings = genresViewModel.repository.settings;
        // A new factory is built for each query string.
        StreamingSourceFactory streamingSourceFactory = new StreamingSourceFactory(query, playerSettings);
        w3.y_2.b_2 pagingConfig = genresViewModel.pagingConfig;
        z6.f_2.f(pagingConfig, "config");
        l1_2 dispatchersHolder = l1_2.c;
        Executor ioExecutor = n.a_2.d;
        // leftover type check; its result is never used
        if (ioExecutor instanceof x0_2) {
            x0_2 executorMarker = (x0_2) ioExecutor;
        }
        // The io dispatcher is shared by the factory, its wrapper and the result.
        k1_2 ioDispatcher = new k1_2(ioExecutor);
        w3.e_2 cacheRequestFactory = new w3.e_2(ioDispatcher, (w3.d_2.b_2) streamingSourceFactory);
        h0_2 cachedRequestWrapper = new h0_2<>(ioDispatcher, cacheRequestFactory);
        Executor mainExecutor = n.a_2.c;
        if (mainExecutor instanceof x0_2) {
            x0_2 executorMarker = (x0_2) mainExecutor;
        }
        k1_2 mainDispatcher = new k1_2(mainExecutor);
        return new w3.o_2<>(dispatchersHolder, null, pagingConfig, cachedRequestWrapper, mainDispatcher, ioDispatcher);
    }
}
