package watchlist;

/**
 * A status answer of the API (watchlist change, access code, subscription). The status is text
 * ("match", "expired", "1") as most callers read it; app.model.WatchlistResponse is the same answer
 * read as a number (the favourite checks).
 */
public class WatchlistResponse<S> {

    private S status;

    public S getStatus() {
        return status;
    }
}
