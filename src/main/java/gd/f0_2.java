package gd;

/** The self-update downloader's defaults: one request configuration that each new request copies. */
public final class f0_2 {
    public static final f0_2 h = new f0_2();

    /** The default request configuration; built by {@link #b()} on first use. */
    public t_2 a;

    /** Builds the default configuration. */
    public synchronized void b() {
        a = new t_2();
    }
}
