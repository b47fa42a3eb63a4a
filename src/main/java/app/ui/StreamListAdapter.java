package app.ui;

/** Stream list rows: only the holder's shared state, read when an Appnext ad loads (AdLoadedCallback 0). */
public final class StreamListAdapter {
    public static final class StreamHolder {
        public static int state;
    }
}
