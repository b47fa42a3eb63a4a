package app.listeners;

/**
 * Episode rows with an action (unlock/play). Only its row type's shared counter is read today
 * (AdOpenedListener kind 0, read without change).
 */
public class EpisodeActionAdapter {

    /** A row; counter is shared by all rows. */
    public static class EpisodeActionHandler {
        public static int counter;
    }
}
