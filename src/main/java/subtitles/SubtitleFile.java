package subtitles;

/** A subtitle file to download. */
public class SubtitleFile {

    private String type;

    public String getType() {
        return type;
    }
}
