package app.watchlist;

public class WatchlistAdapter {
    public static class WatchlistViewHolder {
    }
}
