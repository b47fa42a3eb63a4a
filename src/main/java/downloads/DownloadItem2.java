package downloads;

import androidx.databinding.BaseObservable;

/**
 * The add-download form's values, observed by its binding (property ids: 1 checksum, 10 name, 17 referer,
 * 26 url, as the form's callbacks raise them).
 */
public class DownloadItem2 extends BaseObservable {
    public String url;
    public String name;
    public String referer;
    public String userAgent;
    public String checksum;
    public String description;
    /** Target folder (URI string). */
    public String dirPath;
    /** Retry on failure. */
    public boolean firstCheckBoxChecked = true;
    /** Replace an existing file. */
    public boolean secondCheckBoxChecked;
    /** Unmetered connections only. */
    public boolean thirdCheckBoxChecked;
    public int pieceCount = 1;
    public long downloadSize = -1;
    public long freeSpace = -1;

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(26);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(10);
    }

    public void setReferer(String referer) {
        this.referer = referer;
        notifyPropertyChanged(17);
    }
}
