/*
 * Gson model of an upcoming title, with poster_path, backdrop_path and release_date read by those
 * JSON keys. The release date stays the raw string from the answer.
 */
package com.solvevia.data.model.upcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An upcoming title. */
public class Upcoming {

    private String id;

    private String title;

    @Expose
    @SerializedName(value = "poster_path")
    private String posterPath;

    @Expose
    @SerializedName(value = "backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName(value = "release_date")
    private String releaseDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * Returns the same value as getPosterPath.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }
}
