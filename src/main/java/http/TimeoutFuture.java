package http;

import java.util.concurrent.TimeUnit;

/** A pending request with a time limit; the delegate is the request builder that holds the limit. */
public final class TimeoutFuture {

    /** A request builder that takes a time limit. */
    public interface OnCloseDialogListener {
        void setTimeout(long duration, TimeUnit unit);
    }

    public final OnCloseDialogListener delegate;

    public TimeoutFuture(OnCloseDialogListener delegate) {
        this.delegate = delegate;
    }
}
