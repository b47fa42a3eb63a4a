package app.groups;

import app.episodes.EpisodeItem;
import app.model.MediaItem2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/** A group of episodes. */
public class MediaItemGroup implements Serializable {

    @Expose
    @SerializedName(value = "episodes")
    private List<EpisodeItem> items;

    public List<MediaItem2> getItems() {
        return items == null ? null : Collections.unmodifiableList(items);
    }
}
