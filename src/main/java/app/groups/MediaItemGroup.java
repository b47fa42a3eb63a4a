package app.groups;

import app.episodes.EpisodeItem;
import app.model.MediaItem2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/** A group of episodes; as a season it is also the anime spinner's season source (its short code). */
public class MediaItemGroup extends sources.SeasonSource implements Serializable {

    @Expose
    @SerializedName(value = "episodes")
    private List<EpisodeItem> items;

    public List<MediaItem2> getItems() {
        return items == null ? null : Collections.unmodifiableList(items);
    }
}
