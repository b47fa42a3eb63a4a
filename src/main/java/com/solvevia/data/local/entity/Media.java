/*
 * The API's model of a title, and also the Room entity of the media table. Gson fills it from JSON
 * through the @SerializedName keys and the plain field names. Room stores only the fields not
 * listed in ignoredColumns, which leaves id, tmdbId, title, posterPath, backdropPath and link.
 * Many getters return the same field under other names, and the getters over videos and seasons
 * hand out read-only views. It implements Serializable, so every field type it holds must also be
 * serializable for Java serialization to succeed.
 */
package com.solvevia.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import app.episodes.EpisodeItem;
import app.streams.StreamLink;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.data.model.genres.Genre;
import ea.Season;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import seasons.EpisodeGroup;
import sources.EpisodeSource;
import stream.MediaStream;

/** A movie, serie, anime or live channel as the API sends it. */
@Entity(tableName = "media", ignoredColumns = {"imdbExternalId", "type", "mediaType", "source", "overview", "subtitle", "badge", "voteAverage", "releaseDate", "runtime", "status", "views", "premium", "isAnime", "newEpisodes", "flag", "embed", "position", "genreName", "trailerUrl", "trailerSource", "videoType", "quality", "referer", "headers", "subtitles", "downloads", "downloadLinks", "genres", "casts", "videos", "streamLinks", "seasons", "episodes"})
public class Media implements Serializable {

    // The only key and one of the six stored columns; a REPLACE insert of a Media with the same id
    // overwrites the stored row.
    @PrimaryKey
    @NonNull
    private String id;

    @Expose
    @SerializedName(value = "tmdb_id")
    private String tmdbId;

    // Returned by both getImdbExternalId and getImdbId; never stored, since it is in
    // ignoredColumns.
    @Expose
    @SerializedName(value = "imdb_external_id")
    private String imdbExternalId;

    private String title;

    private String type;

    // An Integer here, while History keeps its media_type as a String in its type column.
    @Expose
    @SerializedName(value = "media_type")
    private Integer mediaType;

    private String source;

    private String overview;

    @Expose
    @SerializedName(value = "poster_path")
    private String posterPath;

    @Expose
    @SerializedName(value = "backdrop_path")
    private String backdropPath;

    private String link;

    private String subtitle;

    private Integer badge;

    @Expose
    @SerializedName(value = "vote_average")
    private Float voteAverage;

    @Expose
    @SerializedName(value = "release_date")
    private String releaseDate;

    private String runtime;

    private String status;

    private String views;

    private Integer premium;

    @Expose
    @SerializedName(value = "is_anime")
    private Integer isAnime;

    @Expose
    @SerializedName(value = "new_episodes")
    private Integer newEpisodes;

    private Integer flag;

    private Integer embed = 0; // 0 unless the server says otherwise (the channel page unboxes it)

    private Integer position;

    @Expose
    @SerializedName(value = "genre_name")
    private String genreName;

    @Expose
    @SerializedName(value = "preview_path")
    private String trailerUrl;

    @Expose
    @SerializedName(value = "trailer_source")
    private String trailerSource;

    @Expose
    @SerializedName(value = "video_type")
    private Integer videoType = 0; // 0 unless the server says otherwise (the channel page unboxes it)

    private String quality;

    private String referer;

    private String headers;

    private List<EpisodeSource> subtitles;

    // Despite its name, this field holds the enable_stream_download flag that
    // getEnableStreamDownload returns. The list read under the JSON key downloads is in
    // downloadLinks and comes from getDownloads.
    @Expose
    @SerializedName(value = "enable_stream_download")
    private Integer downloads;

    /** Download links, when the movie has links of its own for downloading (separate downloads). */
    @Expose
    @SerializedName(value = "downloads")
    private List<StreamLink> downloadLinks;

    private List<Genre> genres;

    // Read from the key casterslist; getCasts and getCast return the same list.
    @Expose
    @SerializedName(value = "casterslist")
    private List<Cast> casts;

    // Exposed only as a read-only view, through getVideos and getLinks.
    private List<MediaStream> videos;

    @Expose
    @SerializedName(value = "stream_links")
    private List<StreamLink> streamLinks;

    // Exposed through four getters, each of which wraps it in a read-only view.
    private List<Season> seasons;

    private List<EpisodeItem> episodes;

    // Takes exactly the six columns left after ignoredColumns, so Room can build loaded rows with
    // it. Every other field stays null until set, except embed and videoType, which their
    // initializers set to 0.
    public Media(String id, String tmdbId, String posterPath, String title, String link, String backdropPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
        this.backdropPath = backdropPath;
    }

    public String getId() {
        return id;
    }

    public String getMovieId() {
        return id;
    }

    public String getSourceId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getExternalId() {
        return tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getImdbId() {
        return imdbExternalId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getOriginalName() {
        return title;
    }

    public String getLabel() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getStreamType() {
        return type;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public String getSource() {
        return source;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return overview;
    }

    public String getPlot() {
        return overview;
    }

    // getTagline, like getDescription and getPlot, returns overview.
    public String getTagline() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getImageUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }

    public String getReference() {
        return link;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getBadge() {
        return badge;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public Float getRating() {
        return voteAverage;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return releaseDate;
    }

    // Returns the whole releaseDate string, not a year cut out of it.
    public String getYear() {
        return releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getDuration() {
        return runtime;
    }

    public String getStatus() {
        return status;
    }

    public String getViews() {
        return views;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getIsAnime() {
        return isAnime;
    }

    public Integer getNewEpisodes() {
        return newEpisodes;
    }

    public Integer getNewFlag() {
        return newEpisodes;
    }

    public Integer getFlag() {
        return flag;
    }

    public Integer getHighlight() {
        return flag;
    }

    // Starts at 0 from its initializer, but an explicit null in the JSON replaces it, since the
    // field is an Integer.
    public Integer getEmbed() {
        return embed;
    }

    public Integer getPosition() {
        return position;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public Integer getVideoType() {
        return videoType;
    }

    public String getQuality() {
        return quality;
    }

    public String getReferer() {
        return referer;
    }

    public String getHeaders() {
        return headers;
    }

    public List<EpisodeSource> getSubtitles() {
        return subtitles;
    }

    // Returns downloadLinks, the list of links, not the downloads flag.
    public List<StreamLink> getDownloads() {
        return downloadLinks;
    }

    // Returns the downloads field, which is the enable_stream_download flag.
    public Integer getEnableStreamDownload() {
        return downloads;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<Cast> getCast() {
        return casts;
    }

    public List<StreamLink> getVideos() {
        // Wraps the stored list in an unmodifiable view, so callers cannot add or remove items,
        // though later changes to the field's own list still show through. Null stays null rather
        // than becoming an empty list.
        return videos == null ? null : Collections.unmodifiableList(videos);
    }

    public List<StreamLink> getLinks() {
        // Returns the same kind of view as getVideos, built afresh on each call.
        return videos == null ? null : Collections.unmodifiableList(videos);
    }

    public List<StreamLink> getStreamLinks() {
        // Returns the stored list without wrapping it, unlike getVideos.
        return streamLinks;
    }

    public List<EpisodeGroup> getSeasons() {
        // A new read-only view on each call, or null when the field is null; getEpisodeGroups,
        // getGroups and getItemGroups do the same.
        return seasons == null ? null : Collections.unmodifiableList(seasons);
    }

    public List<EpisodeGroup> getEpisodeGroups() {
        return seasons == null ? null : Collections.unmodifiableList(seasons);
    }

    public List<EpisodeGroup> getGroups() {
        return seasons == null ? null : Collections.unmodifiableList(seasons);
    }

    public List<EpisodeGroup> getItemGroups() {
        return seasons == null ? null : Collections.unmodifiableList(seasons);
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    // Gson uses a no-argument constructor when one exists, so objects it builds also run the field
    // initializers and embed and videoType start at 0. @Ignore keeps Room from choosing this
    // constructor.
    @Ignore
    public Media() {
    }
}
