package app.ads;

public class MovieWatchlistPresenter {
    public static class WatchlistCallback {
    }
}
