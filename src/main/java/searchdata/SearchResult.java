/*
 * Gson target for a search response: the media list under the JSON key "search".
 */
package searchdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvevia.data.local.entity.Media;
import java.util.List;

/** The search answer. */
public class SearchResult {

    @Expose
    @SerializedName(value = "search")
    private List<Media> results;

    /**
     * Null when the response has no "search" key.
     */
    public List<Media> getResults() {
        return results;
    }
}
