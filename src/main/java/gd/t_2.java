package gd;

import android.content.Context;

import java.io.File;

/** One download request's configuration; the defaults (f0_2) are copied with clone(). */
public final class t_2 implements Cloneable {
    public Context z;
    /** The url fetched. */
    public String i;
    /** The target file. */
    public File A;
    /** A file name beside A to save under instead of A's own (used when {@link #E} is set). */
    public String D = "";
    /** Whether {@link #D} names the saved file. */
    public boolean E;
    /** Whether the file is fetched into the app's cache first and moved to the target when complete. */
    public boolean I = true;
    /** Whether an existing non-empty target is fetched again (otherwise it is taken as done). */
    public boolean J;
    /** Whether progress is reported (logged) even with no progress listener. */
    public boolean d;
    /** Attempts before giving up. */
    public int y = 3;
    /** Connect timeout, ms. */
    public int p = 15_000;
    /** Read timeout, ms. */
    public int q = 30_000;
    /** Least time between two progress reports, ms. */
    public long s = 300;
    /** Told when the download is done. */
    public g_2 B;
    /** Told of the progress. */
    public g_2 C;
    /** Told when the download failed. */
    public g_2 M;

    /** Sets whether {@link #D} names the saved file. */
    public void p(boolean named) {
        E = named;
    }

    /** The file the download ends in. */
    File target() {
        return E && A != null ? new File(A.getParentFile(), D) : A;
    }

    @Override
    public t_2 clone() {
        try {
            return (t_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
