package watchlist;

/** A status answer of the API (watchlist change, access code, subscription). */
public class WatchlistResponse {

    private String status;

    public String getStatus() {
        return status;
    }
}
