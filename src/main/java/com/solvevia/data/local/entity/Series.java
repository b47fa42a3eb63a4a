/*
 * Room row of the "series" table, keyed by a non-null id, which Gson also fills using the JSON
 * keys tmdb_id and poster_path. The constructor sets all four fields, and getTitle returns the
 * same name as getName for callers that ask for a title.
 */
package com.solvevia.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A serie in the favourites. */
@Entity(tableName = "series")
public class Series {

    @PrimaryKey
    @NonNull
    private String id;

    @Expose
    @SerializedName(value = "tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName(value = "poster_path")
    private String posterPath;

    private String name;

    public Series(String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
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

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }
}
