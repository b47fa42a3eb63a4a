/*
 * Gson-mapped record of one playable stream for an episode: server label, link, request header and
 * user agent, DRM UUID and licence URI, several int flags, and a nested list of sources. Every
 * field carries Expose, so the object parses the same way whether or not Gson is set to require
 * that annotation, and each field is read under its SerializedName key. The getters return the
 * stored values unchanged, so a key missing from the JSON leaves object fields null and int fields
 * 0. toString gives the server name, so any view that renders the object as a string shows that
 * name.
 */
package app.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpisodeStream extends BaseObservable {

    /**
     * Read as an int; a missing key gives 0, which cannot be told apart from an explicit 0.
     */
    @Expose
    @SerializedName(value = "hls")
    private int hls;

    /**
     * Nested sources under the episode_stream key; null rather than empty when the key is absent.
     */
    @Expose
    @SerializedName(value = "episode_stream")
    private List<sources.EpisodeSource> episodeStreams;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "overview")
    private String overview;

    @Expose
    @SerializedName(value = "poster_path")
    private String posterPath;

    @Expose
    @SerializedName(value = "backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName(value = "id")
    private Integer mediaId;

    @Expose
    @SerializedName(value = "episode_id")
    private String episodeId;

    @Expose
    @SerializedName(value = "drmuuid")
    private String drmUuid;

    @Expose
    @SerializedName(value = "drmlicenceuri")
    private String drmLicenceUri;

    /**
     * Held as an int next to drmUuid and drmLicenceUri; each of the three is returned unchanged by
     * its getter.
     */
    @Expose
    @SerializedName(value = "drm")
    private int drm;

    @Expose
    @SerializedName(value = "server")
    private String server;

    @Expose
    @SerializedName(value = "header")
    private String header;

    @Expose
    @SerializedName(value = "useragent")
    private String userAgent;

    @Expose
    @SerializedName(value = "link")
    private String link;

    /**
     * youtubelink, external, supported_hosts and embed are ints rather than booleans, so values
     * other than 0 and 1 survive parsing as they are.
     */
    @Expose
    @SerializedName(value = "youtubelink")
    private int youtubeLink;

    @Expose
    @SerializedName(value = "external")
    private int external;

    @Expose
    @SerializedName(value = "supported_hosts")
    private int supportedHosts;

    @Expose
    @SerializedName(value = "embed")
    private int embed;

    @Expose
    @SerializedName(value = "lang")
    private String lang;

    @Expose
    @SerializedName(value = "hd")
    private String hd;

    @Expose
    @SerializedName(value = "status")
    private String status;

    @Expose
    @SerializedName(value = "created_at")
    private String createdAt;

    @Expose
    @SerializedName(value = "updated_at")
    private String updatedAt;

    public int getDrm() {
        return drm;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public int getEmbed() {
        return embed;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public int getExternal() {
        return external;
    }

    public String getHeader() {
        return header;
    }

    public int getHls() {
        return hls;
    }

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns server, which is null when the JSON has no server key; string concatenation then
     * shows the text "null".
     */
    @Override
    public String toString() {
        return getServer();
    }
    public String getServer() {
        return server;
    }

    /**
     * Returns the parsed list itself, so changes a caller makes to it show through this object.
     */
    public List<sources.EpisodeSource> getEpisodeStreams() {
        return episodeStreams;

    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
