package com.solvevia.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A featured (slider) entry of the home screen. */
public class Featured {

    @Expose
    @SerializedName(value = "featured_id")
    private Integer featuredId;

    private String title;

    @Expose
    @SerializedName(value = "poster_path")
    private String posterPath;

    @Expose
    @SerializedName(value = "custom_link")
    private String customLink;

    /** The kind of title: "movie", "serie" or "anime" (the card's buttons follow it). */
    private String type;

    public Integer getFeaturedId() {
        return featuredId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getCustomLink() {
        return customLink;
    }

    public String getType() {
        return type;
    }
}
