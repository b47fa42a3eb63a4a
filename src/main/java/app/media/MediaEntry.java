/*
 * Gson-mapped response body with url and file fields; only url is read, through getUrl.
 */
package app.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaEntry {
    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("file")
    @Expose
    private String file;

    public String getUrl() {
        return this.url;
    }
}
