package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A subtitle track of a title. */
public class SubtitleTrack {

    private String id;

    private String name;

    @Expose
    @SerializedName(value = "lang")
    private String languageCode;

    private String type;

    private String url;

    @Expose
    @SerializedName(value = "file_name")
    private String fileName;

    @Expose
    @SerializedName(value = "default_flag")
    private String defaultFlag;

    public SubtitleTrack() {
    }

    /**
     * A copy of a listed track. The default-subtitle lookup passes (id, language code, name, url), the episode list
     * (language, format, name, url), so the second value also stands as the format.
     */
    public SubtitleTrack(String id, String languageCode, String name, String url) {
        this.id = id;
        this.name = name;
        this.languageCode = languageCode;
        this.type = languageCode;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return name;
    }

    public String getLanguageName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getDownloadUrl() {
        return url;
    }

    public String getZipLink() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getCount() {
        return defaultFlag;
    }
}
