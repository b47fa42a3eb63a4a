package sources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A season of an anime as its source lists it: the code the episodes are fetched with. */
public class SeasonSource implements java.io.Serializable {

    @Expose
    @SerializedName(value = "short_code")
    private String shortCode;

    @Expose
    @SerializedName(value = "post_payload")
    private String postPayload;

    private String referer;

    public String getShortCode() {
        return shortCode;
    }

    public String getPostPayload() {
        return postPayload;
    }

    public String getReferer() {
        return referer;
    }
}
