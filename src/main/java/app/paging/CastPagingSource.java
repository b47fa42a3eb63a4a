/*
 * Pages a media title's cast from the movie API, keyed by page number starting at 1. Each load
 * builds a MovieApi service, requests one page with the API key from the provider's settings, and
 * enqueues the call asynchronously. The callback receives the list and the adjacent key only when
 * the response is successful. loadInitial fetches page 1, and loadAfter and loadBefore step up and
 * down from the key they are given.
 */
package app.paging;

import com.applovin.exoplayer2.a.t0_2;
import com.solvevia.data.model.credits.Cast;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import app.network.ApiClient;
import app.network.MovieApi;

import datasource.PageKeyedSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import settings.PlayerSettings;

public class CastPagingSource extends PageKeyedSource<Integer, Cast>
{
    public final PlayerSettings provider;

    public final String mediaId;

    public CastPagingSource(String mediaId, PlayerSettings provider)
    {
        this.provider = provider;
        this.mediaId = mediaId;
    }

    @Override
    public void loadAfter(PageKeyedSource.LoadParams<Integer> params,
                                                       LoadCallback<Integer, Cast> callback)
    {
        // A service instance is created for each load, and the source keeps no client of its own.
        MovieApi movieApi = ApiClient.createService(MovieApi.class);

        ApiCall<Cast> call = movieApi.getCast(mediaId,
                provider.getSettings().apiKey, params.key);

        call.enqueue(new ApiCallback<Cast>()
        {
            @Override
            public void onFailure(@NotNull ApiCall<Cast> call, @NotNull Throwable throwable)
            {

            }

            @Override
            public void onResponse(@NotNull ApiCall<Cast> call, @NotNull ApiResponse<Cast> response)
            {
                if (response.raw.successful)
                {
                    List<Cast> list = response.body.getCastList();
                    // The next key is one past the page just loaded; for example, loading page 3
                    // reports 4.
                    callback.onResult(list, params.key + 1);
                }
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedSource.LoadParams<Integer> params,
    LoadCallback<Integer, Cast> callback)
    {
        MovieApi movieApi = ApiClient.createService(MovieApi.class);

        ApiCall<Cast> call = movieApi.getCast(mediaId,
                provider.getSettings().apiKey, params.key);

        call.enqueue(new ApiCallback<Cast>()
        {
            @Override
            public void onFailure(@NotNull ApiCall<Cast> call, @NotNull Throwable throwable)
            {

            }

            @Override
            public void onResponse(@NotNull ApiCall<Cast> call, @NotNull ApiResponse<Cast> response)
            {
                if (response.raw.successful)
                {

                    // The previous key is one below the current page, or null at page 1. For
                    // example, page 3 gives 2 and page 1 gives null.
                    Integer previousKey = ((Integer) params.key) > 1 ? t0_2.subtractInt((Integer) params.key, 1) : null;

                    callback.onResult(response.body.getCastList(), previousKey);
                }
            }
        });
    }

    @Override
    public void loadInitial(PageKeyedSource.LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Cast> callback)
    {
        MovieApi movieApi = ApiClient.createService(MovieApi.class);

        ApiCall<Cast> call = movieApi.getCast(mediaId,
                provider.getSettings().apiKey, 1);

        call.enqueue(new ApiCallback<Cast>()
        {
            @Override
            public void onFailure(@NotNull ApiCall<Cast> call, @NotNull Throwable throwable)
            {

            }

            @Override
            public void onResponse(@NotNull ApiCall<Cast> call, @NotNull ApiResponse<Cast> response)
            {
                if (response.raw.successful)
                {

                    // Page 1 has no previous key and names page 2 as the next.
                    callback.onResult(response.body.getCastList(), null, 2);
                }
            }
        });
    }
}
