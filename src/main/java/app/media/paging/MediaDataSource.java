/*
 * Pages the media list of one category from the remote API, with page numbers as keys starting at
 * 1. loadInitial requests page 1 and reports no previous key and 2 as the next key. loadAfter and
 * loadBefore both request the page in params.key. They then report key + 1 forward, or key - 1
 * backward, or null once the key is 1 or less, which ends backward paging. Each load creates the
 * service, enqueues the call and passes the body's list to the paging callback only when
 * response.raw.successful is true.
 */
package app.media.paging;

import app.network.ApiClient;
import app.network.MovieApi;

import com.solvevia.data.local.entity.Media;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import java.util.List;

import model.MediaResponse;

import org.jetbrains.annotations.NotNull;

import settings.PlayerSettings;

import androidx.paging.PageKeyedDataSource;

public class MediaDataSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * The API key is read from its config on every load, so a changed key is used by the next page
     * request.
     */
    public final PlayerSettings settings;

    /**
     * Category is sent with every request, so one instance pages exactly one category.
     */
    public final String category;

    public MediaDataSource(String category, PlayerSettings settings) {
        this.settings = settings;
        this.category = category;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        ApiClient.createService(MovieApi.class)
                .fetchMedia(category, settings.getConfig().apiKey, params.key)
                .enqueue(new ApiCallback<MediaResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<MediaResponse> call, @NotNull Throwable throwable) {

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<MediaResponse> call, @NotNull ApiResponse<MediaResponse> response) {
                        if (response.raw.successful) {
                            List<Media> media = response.body.getMedia();
                            // Forward key example: loading page 3 delivers its items with 4 as the
                            // next key.
                            callback.onResult(media, params.key + 1);
                        }
                    }
                });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        ApiClient.createService(MovieApi.class)
                .fetchMedia(category, settings.getConfig().apiKey, params.key)
                .enqueue(new ApiCallback<MediaResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<MediaResponse> call, @NotNull Throwable throwable) {

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<MediaResponse> call, @NotNull ApiResponse<MediaResponse> response) {
                        if (response.raw.successful) {
                            // Backward key example: key 3 requests page 3 and reports 2, while key
                            // 1 reports null so the list has no earlier page.
                            Integer page = params.key > 1 ? params.key - 1 : null;
                            callback.onResult(response.body.getMedia(), page);
                        }
                    }
                });
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        ApiClient.createService(MovieApi.class)
                .fetchMedia(category, settings.getConfig().apiKey, 1)
                .enqueue(new ApiCallback<MediaResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<MediaResponse> call, @NotNull Throwable throwable) {

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<MediaResponse> call, @NotNull ApiResponse<MediaResponse> response) {
                        if (response.raw.successful) {
                            // Page 1 has no page before it, hence the null previous key. The next
                            // key of 2 starts the chain that loadAfter continues.
                            callback.onResult(response.body.getMedia(), null, 2);
                        }

                    }
                });
    }
}
