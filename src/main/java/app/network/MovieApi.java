package app.network;

import com.solvevia.data.model.credits.Cast;

import http.ApiCall;
import model.MediaResponse;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Paged lists for the paging sources (code is the API key from the settings). */
public interface MovieApi {

    @GET("media/category/{category}")
    ApiCall<MediaResponse> fetchMedia(@Path("category") String category, @Query("code") String code, @Query("page") Integer page);

    /** A caster's titles (the cast page's filmography; MediaPagingSource, its only caller, passes the caster's id). */
    @GET("cast/{query}/media")
    ApiCall<MediaResponse> getMedia(@Path("query") String query, @Query("code") String code, @Query("page") Integer page);

    @GET("cast/{id}/page")
    ApiCall<Cast> getCast(@Path("id") String id, @Query("code") String code, @Query("page") Integer page);
}
