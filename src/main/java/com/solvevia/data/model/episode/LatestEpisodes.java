/*
 * Gson model of one latest-episode entry, read through getters only. media_id, serie_id and
 * useragent come from those JSON keys, and the other fields match their own names. Genres and the
 * playable MediaStream entries arrive as nested lists.
 */
package com.solvevia.data.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvevia.data.model.genres.Genre;
import java.util.List;
import stream.MediaStream;

/** A latest-episode row of the home screen. */
public class LatestEpisodes {

    private String id;

    @Expose
    @SerializedName(value = "media_id")
    private String mediaId;

    @Expose
    @SerializedName(value = "serie_id")
    private String serieId;

    private String name;

    private String slug;

    private String type;

    private String link;

    private String header;

    @Expose
    @SerializedName(value = "useragent")
    private String userAgent;

    /**
     * premium, embed, hosted and resolvable are boxed Integers, so each is null when the JSON
     * leaves it out; check for null before unboxing.
     */
    private Integer premium;

    private Integer embed;

    private Integer hosted;

    private Integer resolvable;

    /**
     * Both lists are null, not empty, when the answer has no such key.
     */
    private List<Genre> genres;

    private List<MediaStream> videos;

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getSerieId() {
        return serieId;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getEmbed() {
        return embed;
    }

    public Integer getHosted() {
        return hosted;
    }

    public Integer getResolvable() {
        return resolvable;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<MediaStream> getVideos() {
        return videos;
    }
}
