package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvevia.data.local.entity.Media;
import java.util.List;

/** A page of titles. */
public class MediaResponse {

    @Expose
    @SerializedName(value = "data")
    private List<Media> mediaList;

    @Expose
    @SerializedName(value = "last_page")
    private Integer totalPages;

    public List<Media> getMediaList() {
        return mediaList;
    }

    /** The same list (MediaDataSource's name). */
    public List<Media> getMedia() {
        return mediaList;
    }

    /** The number of pages (the server's last_page). */
    public Integer getTotalPages() {
        return totalPages;
    }
}
