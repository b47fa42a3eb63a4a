/*
 * Room entity of the downloads table, with Gson keys on some fields for JSON. The constructor
 * fills id, tmdbId, posterPath, title and link. overview, releaseDate, voteAverage, lang and
 * status are set later through setters, while type, runtime and genreName are public fields
 * written directly. No column is ignored, so every field is stored.
 */
package com.solvevia.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A title saved for the downloads list. */
@Entity(tableName = "downloads")
public class Download {

    /**
     * The only key, so a REPLACE insert of a Download with the same id overwrites the earlier row.
     */
    @PrimaryKey
    @NonNull
    private String id;

    @Expose
    @SerializedName(value = "tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName(value = "poster_path")
    private String posterPath;

    private String title;

    private String link;

    public String type;

    public String runtime;

    @Expose
    @SerializedName(value = "genre_name")
    public String genreName;

    private String overview;

    @Expose
    @SerializedName(value = "release_date")
    private String releaseDate;

    /**
     * A boxed Float, so a download with no rating keeps null rather than 0.
     */
    @Expose
    @SerializedName(value = "vote_average")
    private Float voteAverage;

    private String lang;

    private String status;

    /**
     * Room builds loaded rows through this constructor by matching parameter names to columns,
     * then sets the remaining fields through setters or directly.
     */
    public Download(String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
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

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(Float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
