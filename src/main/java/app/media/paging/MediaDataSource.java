package app.media.paging;

import app.network.ApiClient;
import app.network.MovieApi;

import com.solvevia.data.local.entity.Media;

import hr.x_2;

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
                .A0(new hr.d_2<MediaResponse>() {
                    @Override
                    public void a(@NotNull hr.b_2<MediaResponse> call, @NotNull Throwable throwable) {

                    }

                    @Override
                    public void b(@NotNull hr.b_2<MediaResponse> call, @NotNull x_2<MediaResponse> response) {
                        if (response.a.q) {
                            List<Media> media = response.b.getMedia();
                            callback.a(media, params.a + 1);
                        }
                    }
                });
    }

    @Override
    public void d(v_2.d_2<Integer> params, v_2.a_2<Integer, Media> callback) {
        ApiClient.createService(MovieApi.class)
                .fetchMedia(category, settings.getConfig().apiKey, params.a)
                .A0(new hr.d_2<MediaResponse>() {
                    @Override
                    public void a(@NotNull hr.b_2<MediaResponse> call, @NotNull Throwable throwable) {

                    }

                    @Override
                    public void b(@NotNull hr.b_2<MediaResponse> call, @NotNull x_2<MediaResponse> response) {
                        if (response.a.q) {
                            Integer page = params.a > 1 ? params.a - 1 : null;
                            callback.a(response.b.getMedia(), page);
                        }
                    }
                });
    }

    @Override
    public void e(v_2.c_2<Integer> params, v_2.b_2<Integer, Media> callback) {
        ApiClient.createService(MovieApi.class)
                .fetchMedia(category, settings.getConfig().apiKey, 1)
                .A0(new hr.d_2<MediaResponse>() {
                    @Override
                    public void a(@NotNull hr.b_2<MediaResponse> call, @NotNull Throwable throwable) {

                    }

                    @Override
                    public void b(@NotNull hr.b_2<MediaResponse> call, @NotNull x_2<MediaResponse> response) {
                        if (response.a.q) {
                            callback.b(response.b.getMedia(), null, 2);
                        }

                    }
                });
    }
}
