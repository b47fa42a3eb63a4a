/*
 * Holds one episode source or subtitle entry as deserialized, exposed only through getters. Only
 * url is annotated, and it is read from the JSON name "link". getSourceName and getSubUrl return
 * label and url again, and getFormat returns type.
 */
package sources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A subtitle (or source) of an episode. */
public class EpisodeSource implements Serializable {

    private String id;

    private String label;

    @Expose
    @SerializedName(value = "link")
    private String url;

    private String type;

    private String quality;

    private Integer zip;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getSourceName() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getSubUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return type;
    }

    public String getQuality() {
        return quality;
    }

    public Integer getZip() {
        return zip;
    }
}
