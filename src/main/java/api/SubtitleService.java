package api;

import java.util.List;

import app.model.EpisodeStream;
import reactive.Observable2;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import subtitles.SubtitleTrack;

/** Subtitle lists for the player (MediaRepository.h and .j); code is the API key from the settings. */
public interface SubtitleService {

    /** A series episode with its subtitle sources. */
    @GET("series/episodes/{id}/substitles")
    Observable2<EpisodeStream> A(@Path("id") String episodeId, @Query("code") String code);

    /** An anime episode with its subtitle sources. */
    @GET("animes/episodes/{id}/substitles")
    Observable2<EpisodeStream> g(@Path("id") String episodeId, @Query("code") String code);

    /** Subtitles of a movie by its IMDb id. */
    @GET("subtitles/{imdb}")
    Observable2<List<SubtitleTrack>> y(@Path("imdb") String imdbId);

    /** Subtitles of one episode of a show by the show's IMDb id. */
    @GET("subtitles/{imdb}/{season}/{episode}")
    Observable2<List<SubtitleTrack>> L0(@Path("season") String seasonId, @Path("imdb") String imdbId,
            @Path("episode") String episodeNumber);
}
