package repository;

import api.ApiService;
import reactive.Observable2;
import watchlist.WatchlistResponse;

/** Watchlist and list requests of the browse screens. */
public class ContentRepositoryHolder {

    public final ApiService apiService;
    public final ApiService repository;

    public ContentRepositoryHolder(ApiService apiService) {
        this.apiService = apiService;
        this.repository = apiService;
    }

    /** Takes an anime off the user's list. */
    public Observable2<WatchlistResponse> deleteAnime(String id) {
        return apiService.deleteAnimeFromWatchlist(id);
    }

    /** Takes a movie off the user's list. */
    public Observable2<WatchlistResponse> deleteMovie(String id) {
        return apiService.removeFromWatchlist(id);
    }
}
