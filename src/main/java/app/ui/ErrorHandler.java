package app.ui;

/**
 * The player's playback-error state: how many errors the item playing has met (a retry limit
 * reads it); reset() when a new item is started.
 */
public class ErrorHandler {
    public int errors;

    public void onError() {
        errors++;
    }

    public void reset() {
        errors = 0;
    }
}
