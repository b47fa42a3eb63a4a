/*
 * Holds one parsed season: its id, name, season number text and stream links, with the episodes
 * kept in the item list inherited from MediaItemGroup.
 */
package seasons;

import app.groups.MediaItemGroup;
import app.model.MediaItem2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import stream.MediaStream;

/** A season with its episodes. */
public class EpisodeGroup extends MediaItemGroup {

    private String id;

    private String name;

    /**
     * Filled from the JSON key season_number; a string, not a number.
     */
    @Expose
    @SerializedName(value = "season_number")
    private String seasonNumber;

    private List<MediaStream> links;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    /**
     * Returns the same field as getSeasonNumber.
     */
    public String getNumber() {
        return seasonNumber;
    }

    public List<MediaStream> getLinks() {
        return links;
    }

    /**
     * This and the next two getters all return the same inherited getItems() list.
     */
    public List<MediaItem2> getEpisodes() {
        return getItems();
    }

    public List<MediaItem2> getMediaItems() {
        return getItems();
    }

    public List<MediaItem2> items() {
        return getItems();
    }
}
