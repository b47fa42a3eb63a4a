/*
 * Room entity of the history table, also filled from JSON by Gson through the @SerializedName
 * keys. The constructor sets six base fields; the rest are public fields or have setters. Several
 * getters return the same field under other names: getPoster, getPosterUrl and getPosterPath all
 * return posterPath, and getName returns title. mediaType is stored in the column type, and the
 * history queries filter on that column together with id.
 */
package com.solvevia.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A row of the watch history (continue watching). */
@Entity(tableName = "history", ignoredColumns = {"episodeLabel"})
public class History {

    // The only key, so two rows with the same id but different types cannot both exist; a REPLACE
    // insert of the second removes the first.
    @PrimaryKey
    @NonNull
    private String id;

    @Expose
    @SerializedName(value = "tmdb_id")
    public String tmdbId;

    @Expose
    @SerializedName(value = "poster_path")
    private String posterPath;

    private String title;

    @Expose
    @SerializedName(value = "backdrop_path")
    private String backdropPath;

    private String link;

    @Expose
    @SerializedName(value = "content_id")
    public String contentId;

    @Expose
    @SerializedName(value = "media_id")
    public String mediaId;

    @Expose
    @SerializedName(value = "media_key")
    public String mediaKey;

    @Expose
    @SerializedName(value = "media_type")
    @ColumnInfo(name = "type")
    public String mediaType;

    @Expose
    @SerializedName(value = "episode_id")
    public String episodeId;

    @Expose
    @SerializedName(value = "episode_name")
    public String episodeName;

    @Expose
    @SerializedName(value = "episode_number")
    public String episodeNumber;

    @Expose
    @SerializedName(value = "stream_episode_id")
    public String streamEpisodeId;

    @Expose
    @SerializedName(value = "series_title")
    public String seriesTitle;

    @Expose
    @SerializedName(value = "thumbnail_url")
    public String thumbnailUrl;

    @Expose
    @SerializedName(value = "source_id")
    public String sourceId;

    @Expose
    @SerializedName(value = "source_type")
    public String sourceType;

    // A plain int, so a row that never sets it stores 0.
    public int position;

    // A primitive float, so an unset rating is 0 rather than null.
    @Expose
    @SerializedName(value = "vote_average")
    private float voteAverage;

    @Expose
    @SerializedName(value = "server_label")
    private String serverLabel;

    // Listed in ignoredColumns, so it is never stored and reads back as null after a load; it has
    // a setter but no getter.
    @Expose
    @SerializedName(value = "episode_label")
    private String episodeLabel;

    @Expose
    @SerializedName(value = "still_path")
    private String stillPath;

    @Expose
    @SerializedName(value = "video_id")
    private String videoId;

    @Expose
    @SerializedName(value = "imdb_id")
    private String imdbId;

    // Kept as text; the Integer overload of setProgress converts numbers into this form.
    private String progress;

    @Expose
    @SerializedName(value = "language_code")
    public String languageCode;

    // Boxed, so null can stand for an unknown season, unlike the plain int position.
    @Expose
    @SerializedName(value = "season_index")
    private Integer seasonIndex;

    @Expose
    @SerializedName(value = "episode_index")
    private Integer episodeIndex;

    // Room builds loaded rows through this constructor by matching its parameter names to columns,
    // then fills the other fields through setters and public fields.
    public History(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getServerLabel() {
        return serverLabel;
    }

    public void setServerLabel(String serverLabel) {
        this.serverLabel = serverLabel;
    }

    public void setEpisodeLabel(String episodeLabel) {
        this.episodeLabel = episodeLabel;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public Integer getSeasonIndex() {
        return seasonIndex;
    }

    public void setSeasonIndex(Integer seasonIndex) {
        this.seasonIndex = seasonIndex;
    }

    public Integer getEpisodeIndex() {
        return episodeIndex;
    }

    public void setEpisodeIndex(Integer episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    // Stores the decimal text of the number, so 1250 becomes "1250". The null check keeps null as
    // null; without it String.valueOf would store the text "null".
    public void setProgress(Integer progress) {
        this.progress = progress == null ? null : String.valueOf(progress);
    }
}
