/*
 * Gson-filled episode record extending MediaItem, with snake_case JSON keys mapped through
 * @SerializedName. Several getters are aliases over one field, so callers written against
 * different names read the same value. The video list is handed out only as a read-only view,
 * while sources and episodes are returned as the stored lists.
 */
package app.model;

import app.episodes.EpisodeItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Collections;
import java.util.List;
import model.MediaItem;
import sources.EpisodeSource;
import stream.MediaStream;

/** An episode of a season with its streams. */
public class MediaItem2 extends MediaItem {

    private String name;

    @Expose
    @SerializedName(value = "serie_name")
    private String serieName;

    /**
     * The episode number is kept as a String while seasonNumber is an Integer, so parse it before
     * any arithmetic or numeric comparison.
     */
    @Expose
    @SerializedName(value = "episode_number")
    private String episodeNumber;

    @Expose
    @SerializedName(value = "season_number")
    private Integer seasonNumber;

    private String overview;

    @Expose
    @SerializedName(value = "still_path")
    private String stillPath;

    @Expose
    @SerializedName(value = "vote_average")
    private String voteAverage;

    @Expose
    @SerializedName(value = "air_date")
    private String airDate;

    @Expose
    @SerializedName(value = "tmdb_id")
    private String tmdbId;

    private Integer duration;

    /**
     * getPosition and getStartPosition both read this field; endPosition comes from its own
     * end_position key.
     */
    private Integer position;

    @Expose
    @SerializedName(value = "end_position")
    private Integer endPosition;

    @Expose
    @SerializedName(value = "episode_id")
    private String episodeId;

    private Integer runtime;

    private Integer year;

    private String link;

    private List<MediaStream> videos;

    private List<EpisodeSource> sources;

    private List<EpisodeItem> episodes;

    public String getName() {
        return name;
    }

    /**
     * Same value as getName and getEpisodeName; setTitle writes it.
     */
    public String getTitle() {
        return name;
    }

    public String getEpisodeName() {
        return name;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getNumber() {
        return episodeNumber;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    /**
     * getPoster, getPosterPath and getStillPath all return stillPath, so one setStillPath call
     * changes all three.
     */
    public String getPoster() {
        return stillPath;
    }

    public String getPosterPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    /**
     * Alias of getVoteAverage; the rating stays text exactly as sent.
     */
    public String getRating() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getAirDate() {
        return airDate;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getStartPosition() {
        return position;
    }

    public Integer getEndPosition() {
        return endPosition;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getYear() {
        return year;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns null when the JSON had no videos, otherwise a read-only view over the stored list.
     * The view reflects later changes to that list, and add or remove through it throws
     * UnsupportedOperationException. The next three getters return the same kind of view.
     */
    public List<EpisodeStream> getVideos() {
        return videos == null ? null : Collections.unmodifiableList(videos);
    }

    public List<EpisodeStream> getStreams() {
        return videos == null ? null : Collections.unmodifiableList(videos);
    }

    public List<EpisodeStream> getEpisodeStreams() {
        return videos == null ? null : Collections.unmodifiableList(videos);
    }

    public List<EpisodeStream> getLinks() {
        return videos == null ? null : Collections.unmodifiableList(videos);
    }

    /**
     * Unlike the video getters, this returns the stored list itself, so a caller's changes affect
     * this object.
     */
    public List<EpisodeSource> getSources() {
        return sources;
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    /**
     * Writes name, the field behind getName, getTitle and getEpisodeName.
     */
    public void setTitle(String title) {
        this.name = title;
    }
}
