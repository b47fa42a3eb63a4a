package gd;

/** One running download: its request and the limits copied from it. */
public final class v_2 implements c0_2 {
    public t_2 b;
    /** Attempts before the download is given up. */
    public int d;
    /** Connect timeout, ms. */
    public int i;
    /** Read timeout, ms. */
    public int j;
    /** Least time between two progress reports, ms. */
    public long m;
    /** Whether progress is reported. */
    public boolean k;
}
