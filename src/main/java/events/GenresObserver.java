package events;

/** Events of the add-download screen's clipboard dialogs. */
public final class GenresObserver {
    private GenresObserver() {
    }

    /** Text picked in the clipboard dialog with this tag (c_2 kind 1 puts it in the download's field). */
    public static final class ClipboardEvent {
        public final String tag;
        public final String text;

        public ClipboardEvent(String tag, String text) {
            this.tag = tag;
            this.text = text;
        }
    }
}
