package app.tasks;

import androidx.lifecycle.g0_2;

import repository.ApiClient;
import app.paging.MediaPagingSourceFactory;
import app.genres.SubtitleSourceFactory;
import settings.PlayerSettings;

import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.solvevia.ui.viewmodels.StreamingGenresViewModel;

import ik.k1_2;
import ik.l1_2;
import ik.x0_2;

import java.util.concurrent.Executor;

import w3.h0_2;

/**
 * Maps a query string to a new paging object. Kind 1 reads from MovieDetailViewModel; every other
 * kind reads from StreamingGenresViewModel.
 */
public final class ConfigMapperFunction implements p.a_2 {
    public final Object owner;
    public final int kind;

    public ConfigMapperFunction(Object object, int kind) {
        this.kind = kind;
        this.owner = object;
    }

    @Override
    public final Object apply(Object object) {
        // Kind 0 and any value other than 1 take the default branch.
        switch (this.kind) {
            case 1: {
                MovieDetailViewModel viewModel = (MovieDetailViewModel) this.owner;
                String query = (String) object;
                ApiClient apiClient = viewModel.apiClient;
                g0_2<String> queryLiveData = viewModel.queryLiveData;
                PlayerSettings settings = apiClient.settings;
                // A new factory is built for each query, so every query gets its own source. This
                // one also receives the view model's query LiveData.
                MediaPagingSourceFactory mediaPagingSourceFactory = new MediaPagingSourceFactory(query, settings, queryLiveData);
                w3.y_2.b_2 config = viewModel.config;
                z6.f_2.f(config, "config");
                l1_2 dispatchersHolder = l1_2.c;
                Executor ioExecutor = n.a_2.d;
                // leftover type check; its result is never used
                if (ioExecutor instanceof x0_2) {
                    x0_2 executorMarker = (x0_2) ioExecutor;
                }
                // One io dispatcher is shared by the request factory, its wrapper and the returned
                // object.
                k1_2 ioDispatcher = new k1_2(ioExecutor);
                w3.e_2 cacheRequestFactory = new w3.e_2(ioDispatcher, (w3.d_2.b_2) mediaPagingSourceFactory);
                h0_2 cachedRequestWrapper = new h0_2<>(ioDispatcher, cacheRequestFactory);
                Executor mainExecutor = n.a_2.c;
                if (mainExecutor instanceof x0_2) {
                    x0_2 executorMarker = (x0_2) mainExecutor;
                }
                k1_2 mainDispatcher = new k1_2(mainExecutor);
                // The argument order matters: holder, null, config, wrapped factory, main
                // dispatcher, then io dispatcher.
                return new w3.o_2<>(dispatchersHolder, null, config, cachedRequestWrapper, mainDispatcher, ioDispatcher);
            }
            default: {
                StreamingGenresViewModel viewModel = (StreamingGenresViewModel) this.owner;
                String query = (String) object;
                PlayerSettings settings = viewModel.repository.settings;
                // Unlike kind 1, this factory gets only the query and settings, with no LiveData.
                SubtitleSourceFactory subtitleSourceFactory = new SubtitleSourceFactory(query, settings);
                // This branch uses pagingConfig, not the config field used by kind 1.
                w3.y_2.b_2 pagingConfig = viewModel.pagingConfig;
                z6.f_2.f(pagingConfig, "config");
                l1_2 dispatchersHolder = l1_2.c;
                Executor ioExecutor = n.a_2.d;
                // leftover type check; its result is never used
                if (ioExecutor instanceof x0_2) {
                    x0_2 executorMarker = (x0_2) ioExecutor;
                }
                k1_2 ioDispatcher = new k1_2(ioExecutor);
                w3.e_2 cacheRequestFactory = new w3.e_2(ioDispatcher, (w3.d_2.b_2) subtitleSourceFactory);
                h0_2 cachedRequestWrapper = new h0_2<>(ioDispatcher, cacheRequestFactory);
                Executor mainExecutor = n.a_2.c;
                if (mainExecutor instanceof x0_2) {
                    x0_2 executorMarker = (x0_2) mainExecutor;
                }
                k1_2 mainDispatcher = new k1_2(mainExecutor);
                return new w3.o_2<>(dispatchersHolder, null, pagingConfig, cachedRequestWrapper, mainDispatcher, ioDispatcher);
            }
        }
    }
}
