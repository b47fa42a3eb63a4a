/*
 * Each load creates a MovieApi service, requests a page of media for the query using the
 * provider's API key, and enqueues the call. Results reach the callback only on a successful
 * response. loadInitial always fetches page 1; besides delivering its list, it logs the reported
 * total page count and posts it as text to the shared LiveData. loadAfter and loadBefore step the
 * key up or down by one from the key they receive.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;

import com.applovin.exoplayer2.a.t0_2;
import com.solvevia.data.local.entity.Media;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import app.network.ApiClient;
import app.network.MovieApi;

import model.MediaResponse;

import datasource.PageKeyedSource;

import java.util.List;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

import settings.PlayerSettings;

/**
 * Pages of a caster's titles (the query is the caster's id), keyed by page number starting at 1; the
 * first load also publishes the total page count.
 */
public class MediaPagingSource extends PageKeyedSource<Integer, Media>
{
    public final PlayerSettings provider;
    /**
     * Receives the total page count as a string. Only loadInitial sets it, so later page loads
     * never update it.
     */
    public final MutableLiveData<String> totalPages;
    public final String query;

    public MediaPagingSource(String query, PlayerSettings provider, MutableLiveData<String> totalPages)
    {
        this.provider = provider;
        this.query = query;
        this.totalPages = totalPages;
    }

    @Override
    public void loadAfter(PageKeyedSource.LoadParams<Integer> params,
                                                       LoadCallback<Integer, Media> callback)
    {
        MovieApi movieApi = ApiClient.createService(MovieApi.class);

        // Fetches exactly the requested key, and the next key is derived from it on success.
        ApiCall<MediaResponse> call = movieApi.getMedia(query,
                provider.getSettings().apiKey, params.key);

        call.enqueue(new ApiCallback<MediaResponse>() {
            @Override
            public void onFailure(@NotNull ApiCall<MediaResponse> call, @NotNull Throwable t) {}

            @Override
            public void onResponse(@NotNull ApiCall<MediaResponse> call, @NotNull ApiResponse<MediaResponse> response)
            {
                if (response.raw.successful)
                {
                    List<Media> list = response.body.getMediaList();
                    // For example, a load of page 4 reports 5 as the next key.
                    callback.onResult(list, params.key + 1);
                }
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedSource.LoadParams<Integer> params,
                                                          LoadCallback<Integer, Media> callback)
    {
        MovieApi movieApi = ApiClient.createService(MovieApi.class);

        ApiCall<MediaResponse> call = movieApi.getMedia(query,
                provider.getSettings().apiKey, params.key);

        call.enqueue(new ApiCallback<MediaResponse>() {
            @Override
            public void onFailure(@NotNull ApiCall<MediaResponse> call, @NotNull Throwable t) {}

            @Override
            public void onResponse(@NotNull ApiCall<MediaResponse> call, @NotNull ApiResponse<MediaResponse> response)
            {
                if (response.raw.successful)
                {

                    // Paging backwards stops at page 1: key 2 gives previous key 1, and key 1
                    // gives null.
                    Integer previousKey = ((Integer) params.key) > 1 ? t0_2.subtractInt((Integer) params.key, 1) : null;

                    callback.onResult(response.body.getMediaList(), previousKey);
                }
            }
        });
    }

    @Override
    public void loadInitial(PageKeyedSource.LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback)
    {
        MovieApi movieApi = ApiClient.createService(MovieApi.class);

        ApiCall<MediaResponse> call = movieApi.getMedia(query,
                provider.getSettings().apiKey, 1);

        call.enqueue(new ApiCallback<MediaResponse>() {
            @Override
            public void onFailure(@NotNull ApiCall<MediaResponse> call, @NotNull Throwable t) {}

            @Override
            public void onResponse(@NotNull ApiCall<MediaResponse> call, @NotNull ApiResponse<MediaResponse> response)
            {
                if (response.raw.successful)
                {
                    Logger.INSTANCE.d("TOTAL PAGES IS = %s", response.body.getTotalPages());

                    // There is no page before page 1, and the next load asks for page 2.
                    callback.onResult(response.body.getMediaList(), null, 2);

                    // postValue can be called from any thread and delivers the value to observers
                    // on the main thread. It runs after onResult, so the list is handed over
                    // before the count is published.
                    totalPages.postValue(String.valueOf(response.body.getTotalPages()));

                }
            }
        });
    }
}
