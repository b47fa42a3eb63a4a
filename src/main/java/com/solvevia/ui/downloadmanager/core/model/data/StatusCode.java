package com.solvevia.ui.downloadmanager.core.model.data;

/** Download and piece states, in the HTTP-like numbering the screens compare with. */
public final class StatusCode {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    /** The link's metadata (size, name) is still being fetched. */
    public static final int STATUS_FETCH_METADATA = 198;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_CANCELLED = 490;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_HTTP_DATA_ERROR = 495;
    public static final int STATUS_UNKNOWN_ERROR = 491;

    private StatusCode() {
    }

    public static boolean isStatusCompleted(int code) {
        return (code >= 200 && code < 300) || code >= 400;
    }

    public static boolean isStatusError(int code) {
        return code >= 400;
    }
}
