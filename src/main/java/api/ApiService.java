package api;

import java.util.List;
import java.util.Map;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.data.model.genres.GenresByID;
import com.solvevia.data.model.media.Resume;
import com.solvevia.data.model.report.Report;

import account.Account;
import ads.AdPlacement;
import comments.CommentResult;
import config.AppConfig;
import http.ApiCall;
import model.MediaResponse;
import reactive.Observable2;
import remote.ConfigResponse;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import watchlist.WatchlistResponse;

/**
 * The app's API (paths relative to AppConstants.baseUrl). token is the signed-in user's token, code
 * the API key from the settings. Served locally by stubs/server/ApiServer.java.
 */
public interface ApiService {

    // settings, account

    @GET("settings")
    Observable2<ConfigResponse> getConfig(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login")
    Observable2<auth.LoginToken> login(@Field("email") String email, @Field("password") String password);

    /** Checks an access code: status "match" when the server accepts it (login screen). */
    @GET("code/{code}")
    Observable2<WatchlistResponse> checkAccessCode(@Path("code") String code);

    @POST("logout")
    Observable2<WatchlistResponse> logout(@Query("token") String token);

    @GET("user")
    Observable2<AppConfig> getUser(@Query("token") String token);

    @GET("user/stats")
    Observable2<AdPlacement> getStats(@Query("token") String token);

    @GET("account")
    Observable2<Account> getAccount();

    // browsing

    @GET("search/{query}")
    Observable2<WatchlistResponse> search(@Path("query") String query);

    @GET("search/{query}")
    Observable2<searchdata.SearchResult> search(@Path("query") String query, @Query("token") String token);

    @GET("streaming/search/{query}")
    Observable2<Media> getMedia(@Path("query") String query, @Query("token") String token);

    @GET("genres")
    Observable2<GenresByID> getGenres(@Query("token") String token);

    @GET("upcoming")
    Observable2<AdPlacement> getUpcoming(@Query("token") String token);

    @GET("media/{id}")
    Observable2<Media> fetchMedia(@Path("id") String id, @Query("host") String host);

    @GET("movies/{id}")
    Observable2<Media> getMovieDetails(@Path("id") String id, @Query("code") String code);

    @GET("series/{id}")
    Observable2<Media> getSerieDetails(@Path("id") String id, @Query("code") String code);

    @GET("animes/{id}")
    Observable2<Media> getAnimeDetails(@Path("id") String id, @Query("code") String code);

    @GET("streaming/{id}")
    Observable2<Media> getStreamingDetail(@Path("id") String id, @Query("code") String code);

    @GET("trailer/{id}")
    Observable2<Media> getTrailer(@Path("id") String id, @Query("code") String code);

    @GET("series/{id}/related")
    Observable2<AdPlacement> getRelatedSeries(@Path("id") int id, @Query("code") String code);

    /** A season's episodes (each with its season number and position), for the player's next episode. */
    @GET("seasons/{id}")
    Observable2<AdPlacement> getSeasonEpisodes(@Path("id") String seasonId, @Query("code") String code);

    @GET("episodes/{id}/streams")
    Observable2<AdPlacement> getEpisodeStreams(@Path("id") String id, @Query("code") String code);

    @GET("streaming/{id}/stats")
    Observable2<AdPlacement> getDetailStats(@Path("id") int id, @Query("token") String token);

    // cast

    @GET("cast/{id}")
    Observable2<Cast> getCast(@Path("id") int id, @Query("code") String code);

    @GET("movies/{id}/credits")
    Observable2<AdPlacement> getMovieCredits(@Path("id") int id, @Query("code") String code);

    @GET("series/{id}/credits")
    Observable2<AdPlacement> getSerieCredits(@Path("id") int id, @Query("code") String code);

    /** A caster's social links and titles (ResultPostConsumer kind 2 posts it as a CastMember). */
    @GET("cast/{id}/media")
    Observable2<credits.CastMember> getMediaByCast(@Path("id") int id, @Query("code") String code);

    /** One page of the titles listed under a genre (id or name) or category. */
    @GET("media/category/{category}")
    Observable2<MediaResponse> getCategoryPage(@Path("category") String category, @Query("page") int page);

    // resume, comments

    @GET("resume/{id}")
    Observable2<Resume> getResume(@Path("id") int id, @Query("token") String token);

    @GET("resume/{id}")
    Observable2<Resume> getResume(@Path("id") String id, @Query("code") String code);

    @FormUrlEncoded
    @POST("resume/{id}")
    Observable2<Resume> saveResume(@Path("id") String id, @Field("token") String token, @Field("profile_id") int profileId,
            @Field("resume_window") int window, @Field("position") long position, @Field("duration") long duration,
            @Field("device_id") String deviceId);

    @GET("episodes/{id}/comments")
    Observable2<AdPlacement> getComments(@Path("id") Integer id, @Query("token") String token);

    @GET("series/{id}/comments")
    Observable2<AdPlacement> getSerieComments(@Path("id") Integer id, @Query("token") String token);

    @FormUrlEncoded
    @POST("comments")
    Observable2<CommentResult> addComment(@Field("comments_message") String message, @Field("media_id") String mediaId,
            @Field("type") String type);

    @FormUrlEncoded
    @POST("reports")
    Observable2<Report> sendReport(@Field("token") String token, @Field("title") String title,
            @Field("message") String message);

    /** Names of the avatar images the profile screen offers. */
    @GET("avatars")
    ApiCall<List<String>> fetchItems();

    // watchlist (the signed-in user's, sent by header)

    // The anime and channel pages read the status as a number (app.model.WatchlistResponse).
    @GET("watchlist/check/{id}")
    Observable2<app.model.WatchlistResponse> getWatchlistStatus(@Path("id") String id);

    @GET("watchlist/check/{id}")
    Observable2<app.model.WatchlistResponse> checkWatchlist(@Path("id") String id);

    @GET("watchlist/check/{id}")
    Observable2<WatchlistResponse> checkFavorite(@Path("id") String id);

    @POST("watchlist/movie/{id}")
    Observable2<WatchlistResponse> addToWatchlist(@Path("id") String id);

    @DELETE("watchlist/movie/{id}")
    Observable2<WatchlistResponse> removeFromWatchlist(@Path("id") String id);

    @POST("watchlist/serie/{id}")
    Observable2<WatchlistResponse> addSerieToWatchlist(@Path("id") String id);

    @DELETE("watchlist/serie/{id}")
    Observable2<WatchlistResponse> deleteSerieFromWatchlist(@Path("id") String id);

    @POST("watchlist/serie/{id}")
    Observable2<WatchlistResponse> addFavorite(@Path("id") String id);

    @POST("watchlist/anime/{id}")
    Observable2<WatchlistResponse> addAnimeToWatchlist(@Path("id") String id);

    @DELETE("watchlist/anime/{id}")
    Observable2<WatchlistResponse> deleteAnimeFromWatchlist(@Path("id") String id);

    @POST("watchlist/streaming/{id}")
    Observable2<WatchlistResponse> addFavoriteStream(@Path("id") String id);

    @DELETE("watchlist/streaming/{id}")
    Observable2<WatchlistResponse> deleteFavoriteStream(@Path("id") String id);

    // view models (helper vm)

    @GET("home")
    Observable2<app.content.AdPlacement> getHome(@Query("token") String token);

    @GET("networks")
    Observable2<GenresByID> getNetworks(@Query("token") String token);

    @GET("movies/{id}/related")
    Observable2<AdPlacement> getRelatedMovies(@Path("id") int id, @Query("code") String code);

    /** Deletes the signed-in user's own comment. */
    @DELETE("comments/{id}")
    Observable2<CommentResult> deleteComment(@Path("id") Integer id, @Query("token") String token);

    @GET("movies/{id}/comments")
    Observable2<AdPlacement> getMovieComments(@Path("id") Integer id, @Query("token") String token);

    @GET("animes/{id}/comments")
    Observable2<AdPlacement> getAnimeComments(@Path("id") Integer id, @Query("token") String token);

    /** Titles the search screen offers before anything is typed ({search: [...]}). */
    @GET("suggestions")
    Observable2<searchdata.SearchResult> getSuggestions(@Query("token") String token);

    /** The signed-in user's online favourites (profile with its movies and series). */
    @GET("user/favorites")
    Observable2<app.model.SubscriptionState> getFavorites(@Query("token") String token);

    /** The subscription's status: "expired" once its last day has passed. */
    @GET("user/subscription")
    Observable2<WatchlistResponse> getSubscriptionStatus(@Query("token") String token);

    /** The days left of the subscription (value; 0 on its last day). */
    @GET("user/subscription")
    Observable2<app.model.LoadState> getSubscriptionDaysLeft(@Query("token") String token);

    /** Ends the user's lapsed subscription; answers the account state afterwards. */
    @POST("subscription/cancel")
    Observable2<app.model.SubscriptionState> cancelSubscription(@Query("token") String token);

    @FormUrlEncoded
    @POST("suggestions")
    Observable2<com.solvevia.data.model.suggestions.Suggest> suggest(@Field("name") String name,
            @Field("message") String message);

    // settings, profile and payment screens

    /** The subscription plans ({@link com.solvevia.data.model.plans.Plan}). */
    @GET("plans")
    Observable2<List<com.solvevia.data.model.plans.Plan>> getPlans();

    /** Records a paid plan for the user; transactionId is the payment's reference. */
    @FormUrlEncoded
    @POST("subscribe")
    Observable2<app.model.SubscriptionState> subscribe(@Field("token") String token, @Field("plan_id") String planId,
            @Field("transaction_id") String transactionId, @Field("plan_name") String planName,
            @Field("duration") String duration, @Field("payment_method") String paymentMethod);

    @FormUrlEncoded
    @POST("user/update")
    Observable2<app.model.SubscriptionState> updateUser(@Field("token") String token, @Field("name") String name,
            @Field("email") String email);

    /** Sets the user's avatar from an image (base64); the answer's avatar is its name under avatars/image/. */
    @FormUrlEncoded
    @POST("user/avatar")
    Observable2<app.model.SubscriptionState> updateAvatar(@Field("token") String token, @Field("image") String image);
}
