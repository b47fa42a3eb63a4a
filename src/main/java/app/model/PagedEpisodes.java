/*
 * Gson-mapped page of a paginated episode listing: the episodes under the data key, plus the
 * current and last page numbers, the item range, page size, total, page URLs and a genres list.
 * Only getEpisodes is exposed, so the other fields are filled by Gson but not read through this
 * class.
 */
package app.model;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedEpisodes {

    @Expose
    @SerializedName(value = "current_page")
    private Integer currentPage;
    /**
     * Starts as null and stays null if data is absent from the response, so callers of getEpisodes
     * must allow for null.
     */
    @Expose
    @SerializedName(value = "data")
    private List<LatestEpisodes> episodes = null;
    @Expose
    @SerializedName(value = "first_page_url")
    private String firstPageUrl;
    @Expose
    @SerializedName(value = "from")
    private Integer from;
    @Expose
    @SerializedName(value = "last_page")
    private Integer lastPage;
    @Expose
    @SerializedName(value = "last_page_url")
    private String lastPageUrl;
    /**
     * The genres key is parsed into Media entities and kept in the same page object as the
     * episodes.
     */
    @Expose
    @SerializedName(value = "genres")
    private List<Media> genres = null;
    /**
     * Typed Object, so the field can take a JSON null or a string without a type mismatch.
     */
    @Expose
    @SerializedName(value = "next_page_url")
    private Object nextPageUrl;
    @Expose
    @SerializedName(value = "path")
    private String path;
    @Expose
    @SerializedName(value = "per_page")
    private Integer perPage;
    @Expose
    @SerializedName(value = "prev_page_url")
    private Object prevPageUrl;
    @Expose
    @SerializedName(value = "to")
    private Integer to;
    @Expose
    @SerializedName(value = "total")
    private Integer total;

    public List<LatestEpisodes> getEpisodes() {
        return episodes;
    }
}
