package app.model;

/** The answer to "is this title in the favourites": status 1 when it is. */
public class WatchlistResponse {

    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
