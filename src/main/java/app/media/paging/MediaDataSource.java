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

import w3.v_2;

public class MediaDataSource extends v_2<Integer, Media> {

    public final PlayerSettings settings;

    public final String category;

    public MediaDataSource(String category, PlayerSettings settings) {
        this.settings = settings;
        this.category = category;
    }

    @Override
    public void c(v_2.d_2<Integer> params, v_2.a_2<Integer, Media> callback) {
        ApiClient.createService(MovieApi.class)
                .fetchMedia(category, settings.getConfig().apiKey, params.a)
                .enqueue(new ApiCallback<MediaResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<MediaResponse> call, @NotNull Throwable throwable) {

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<MediaResponse> call, @NotNull ApiResponse<MediaResponse> response) {
                        if (response.raw.successful) {
                            List<Media> media = response.body.getMedia();
                            callback.a(media, params.a + 1);
                        }
                    }
                });
    }

    @Override
    public void d(v_2.d_2<Integer> params, v_2.a_2<Integer, Media> callback) {
        ApiClient.createService(MovieApi.class)
                .fetchMedia(category, settings.getConfig().apiKey, params.a)
                .enqueue(new ApiCallback<MediaResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<MediaResponse> call, @NotNull Throwable throwable) {

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<MediaResponse> call, @NotNull ApiResponse<MediaResponse> response) {
                        if (response.raw.successful) {
                            Integer page = params.a > 1 ? params.a - 1 : null;
                            callback.a(response.body.getMedia(), page);
                        }
                    }
                });
    }

    @Override
    public void e(v_2.c_2<Integer> params, v_2.b_2<Integer, Media> callback) {
        ApiClient.createService(MovieApi.class)
                .fetchMedia(category, settings.getConfig().apiKey, 1)
                .enqueue(new ApiCallback<MediaResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<MediaResponse> call, @NotNull Throwable throwable) {

                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<MediaResponse> call, @NotNull ApiResponse<MediaResponse> response) {
                        if (response.raw.successful) {
                            callback.b(response.body.getMedia(), null, 2);
                        }

                    }
                });
    }
}
