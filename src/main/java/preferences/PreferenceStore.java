package preferences;

/** The download settings. */
public interface PreferenceStore {
    /** Folder downloads are saved in, as a Uri string. */
    String getDownloadDir();

    /** Whether the CPU is kept awake while downloading. */
    boolean cpuDoNotSleep();
}
