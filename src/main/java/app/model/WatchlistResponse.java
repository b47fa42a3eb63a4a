package app.model;

/** The answer to "is this title in the favourites", its status read as a number: 1 when it is. */
public class WatchlistResponse extends watchlist.WatchlistResponse<Integer> {
}
