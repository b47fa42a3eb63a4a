package network;

/** A failed request: the HTTP status (0 when no answer came) and the cause. */
public class RequestError extends Exception {

    public final int statusCode;

    public RequestError(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
