/*
 * Holds one playable link of a title or episode. Fields with @SerializedName map to the snake_case
 * JSON keys shown, and streamLinks nests further links of the same type. Many getters are aliases
 * that return one field under the names different callers use. The DRM, size and user-agent
 * getters read values inherited from EpisodeStream, not fields of this class.
 */
package app.streams;

import app.model.EpisodeStream;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** A stream link (server) of a title or episode. */
public class StreamLink extends EpisodeStream implements Serializable {

    private String label;

    private Integer quality;

    @Expose
    @SerializedName(value = "stream_format")
    private String streamFormat;

    private Integer cast;

    /**
     * Public, unlike the other fields, so callers can read or set it directly as well as through
     * getUrl.
     */
    public String url;

    /**
     * A recursive list, so one link can carry its own child links of the same type.
     */
    @Expose
    @SerializedName(value = "stream_links")
    private List<app.streams.StreamLink> streamLinks;

    private String referer;

    private String type;

    private String subtitles;

    private String headers;

    private Integer resolvable;

    private Integer premium;

    private Integer duration;

    @Expose
    @SerializedName(value = "key_server")
    private String keyServer;

    @Expose
    @SerializedName(value = "key_system")
    private String keySystem;

    @Expose
    @SerializedName(value = "format_flag")
    private Integer formatFlag;

    @Expose
    @SerializedName(value = "protection_flag")
    private Integer protectionFlag;

    public String getLabel() {
        return label;
    }

    /**
     * Alias of getLabel, like getTitle below; all three return label.
     */
    public String getName() {
        return label;
    }

    public String getTitle() {
        return label;
    }

    public Integer getQuality() {
        return quality;
    }

    public String getStreamFormat() {
        return streamFormat;
    }

    public Integer getCast() {
        return cast;
    }

    public String getUrl() {
        return url;
    }

    public List<app.streams.StreamLink> getStreamLinks() {
        return streamLinks;
    }

    public String getReferer() {
        return referer;
    }

    /**
     * Alias of getReferer.
     */
    public String getHeaderReferer() {
        return referer;
    }

    public String getType() {
        return type;
    }

    /**
     * getType, getLinkType and getVideoType all return the same type field.
     */
    public String getLinkType() {
        return type;
    }

    public String getVideoType() {
        return type;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public String getHeaders() {
        return headers;
    }

    public Integer getResolvable() {
        return resolvable;
    }

    /**
     * getResolvable, getNeedsResolve, getExtractable and getSupportsResolver all return
     * resolvable.
     */
    public Integer getNeedsResolve() {
        return resolvable;
    }

    public Integer getExtractable() {
        return resolvable;
    }

    public Integer getSupportsResolver() {
        return resolvable;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getKeyServer() {
        return keyServer;
    }

    public String getKeySystem() {
        return keySystem;
    }

    public Integer getFormatFlag() {
        return formatFlag;
    }

    public Integer getProtectionFlag() {
        return protectionFlag;
    }

    /** The DRM uuid (read under this name when a stream is handed to the player). */
    public String getSubtitleUrl() {
        return getDrmUuid();
    }

    /**
     * Returns the inherited DRM licence URI, exactly as getDrmLicense and getDrmLicenseUri do.
     */
    public String getExtra() {
        return getDrmLicenceUri();
    }

    /**
     * Returns the inherited getDrm() value, not a size stored in this class.
     */
    public int getFileSize() {
        return getDrm();
    }

    public String getDrmLicense() {
        return getDrmLicenceUri();
    }

    /**
     * Returns the inherited DRM uuid, the same value as getSubtitleUrl.
     */
    public String getDrmScheme() {
        return getDrmUuid();
    }

    public String getDrmLicenseUri() {
        return getDrmLicenceUri();
    }

    /**
     * getUseragent and getHeaderUserAgent both return the inherited getUserAgent() value.
     */
    public String getUseragent() {
        return getUserAgent();
    }

    public String getHeaderUserAgent() {
        return getUserAgent();
    }
}
