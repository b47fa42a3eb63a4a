/*
 * Holds one list-shaped API answer as Gson reads it: the JSON "data" array lands in media and
 * "upcoming" in upcoming, and the other lists sit in their own fields. The getters return these
 * fields as they are, so a list missing from an answer reads as null rather than empty.
 */
package ads;

import app.episodes.EpisodeItem;
import app.model.Comment;
import app.streams.StreamLink;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.credits.Cast;
import java.util.List;

/** A list answer of the API: related titles, search results, comments, a title's episodes or links. */
public class AdPlacement {

    @Expose
    @SerializedName(value = "data")
    private List<Media> media;

    /**
     * casts, comments, episodes and links carry no annotations; a default Gson fills them from
     * JSON keys equal to their field names.
     */
    private List<Cast> casts;

    private List<Comment> comments;

    private List<EpisodeItem> episodes;

    private List<StreamLink> links;

    /** Titles coming soon (GET upcoming). */
    @Expose
    @SerializedName(value = "upcoming")
    private List<com.solvevia.data.model.upcoming.Upcoming> upcoming;

    /**
     * getMedia, getMediaList, getRelatedMovies, getRelatedItems and getSearchResults all return
     * the same media list.
     */
    public List<Media> getMedia() {
        return media;
    }

    public List<Media> getMediaList() {
        return media;
    }

    public List<Media> getRelatedMovies() {
        return media;
    }

    public List<Media> getRelatedItems() {
        return media;
    }

    public List<Media> getSearchResults() {
        return media;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * getEpisodes, getItems, getMediaItems, getData and getEntries all return episodes; getData
     * does not read the "data" array, which goes to media.
     */
    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    public List<EpisodeItem> getItems() {
        return episodes;
    }

    public List<EpisodeItem> getMediaItems() {
        return episodes;
    }

    public List<EpisodeItem> getData() {
        return episodes;
    }

    public List<EpisodeItem> getEntries() {
        return episodes;
    }

    public List<StreamLink> getLinks() {
        return links;
    }

    public List<com.solvevia.data.model.upcoming.Upcoming> getUpcoming() {
        return upcoming;
    }
}
