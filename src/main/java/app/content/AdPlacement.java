/*
 * Holds the home screen response as Gson fills it. Each annotated list takes the JSON array under
 * its serialized name, and the getters return the stored lists as they are. A row whose key is
 * absent from the response stays null, so callers must check before using it.
 */
package app.content;

import app.episodes.EpisodeItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.upcoming.Upcoming;
import java.util.List;

/** The home screen answer: one list per row. */
public class AdPlacement {

    private List<Media> series;

    @Expose
    @SerializedName(value = "media_list")
    private List<Media> mediaList;

    @Expose
    @SerializedName(value = "media_items")
    private List<Media> mediaItems;

    @Expose
    @SerializedName(value = "grid_media")
    private List<Media> gridMedia;

    @Expose
    @SerializedName(value = "list_media")
    private List<Media> listMedia;

    @Expose
    @SerializedName(value = "row_media")
    private List<Media> rowMedia;

    @Expose
    @SerializedName(value = "provider_media")
    private List<Media> providerMedia;

    @Expose
    @SerializedName(value = "streaming_media")
    private List<Media> streamingMedia;

    private List<Cast> casts;

    /** The anime row's episodes (EpisodesObserver kind 2, EpisodeAdapter2). */
    @Expose
    @SerializedName(value = "latest_episodes_animes")
    private List<LatestEpisodes> latestEpisodes;

    /** The latest series episodes row (UpcomingObserver kind 0, EpisodeAdapter). */
    @Expose
    @SerializedName(value = "latest_episodes")
    private List<LatestEpisodes> episodes;

    private List<Upcoming> upcoming;

    /** The featured slider at the top of the home screen. */
    private List<com.solvevia.data.model.featureds.Featured> featured;

    /**
     * Typed by app.episodes.EpisodeItem, unlike the two episode rows, which use LatestEpisodes.
     */
    private List<EpisodeItem> items;

    /**
     * Getters return the field itself, not a copy, so changes a caller makes to a list show in
     * this object.
     */
    public List<Media> getSeries() {
        return series;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public List<Media> getMediaItems() {
        return mediaItems;
    }

    public List<Media> getGridMedia() {
        return gridMedia;
    }

    public List<Media> getListMedia() {
        return listMedia;
    }

    public List<Media> getRowMedia() {
        return rowMedia;
    }

    public List<Media> getProviderMedia() {
        return providerMedia;
    }

    public List<Media> getStreamingMedia() {
        return streamingMedia;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<LatestEpisodes> getEpisodes() {
        return episodes;
    }

    public List<com.solvevia.data.model.featureds.Featured> getFeatured() {
        return featured;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public List<EpisodeItem> getItems() {
        return items;
    }
}
