package repository;

import java.util.LinkedHashMap;
import java.util.Map;

import com.solvevia.EasyPlexApp;
import com.solvevia.data.local.dao.AnimeDao;
import com.solvevia.data.local.dao.DownloadDao;
import com.solvevia.data.local.dao.HistoryDao;
import com.solvevia.data.local.dao.MediaDao;
import com.solvevia.data.local.dao.ResumeDao;
import com.solvevia.data.local.dao.SeriesDao;
import com.solvevia.data.local.dao.StreamDao;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;

import api.ApiService;
import reactive.Observable2;

import settings.PlayerSettings;

/**
 * The data source the view models and adapters share: the API service (under the several field
 * names its callers use) and the settings that give the token and API key.
 */
public class ApiClient {

    public final ApiService apiService;
    public final ApiService configService;
    public final ApiService mediaService;
    public final ApiService tmdbService;
    public final ApiService requestInterface;
    public final ApiService service;
    public final ApiService api;
    /** Query sent with the remote-config request. */
    public final Map<String, String> configParams = new LinkedHashMap<>();
    public final PlayerSettings settings;
    public final PlayerSettings settingsManager;
    /** Local tables (the app database), under the names callers use. */
    public final MediaDao mediaDao;
    public final SeriesDao seriesDao;
    public final AnimeDao animeDao;
    public final AnimeDao animesDao;
    public final StreamDao streamDao;
    public final StreamDao favorites;
    public final HistoryDao historyDao;
    public final HistoryDao historyStore;
    public final HistoryDao historyRepository;
    public final ResumeDao resumeDao;
    public final ResumeDao resumeStore;
    public final DownloadDao downloadDao;

    public ApiClient(ApiService apiService, PlayerSettings settings, String packageName) {
        this.apiService = apiService;
        this.configService = apiService;
        this.mediaService = apiService;
        this.tmdbService = apiService;
        this.requestInterface = apiService;
        this.service = apiService;
        this.api = apiService;
        this.settings = settings;
        this.settingsManager = settings;
        configParams.put("package", packageName);
        AppDatabase database = AppDatabase.c(EasyPlexApp.appContext);
        this.mediaDao = database.mediaDao();
        this.seriesDao = database.seriesDao();
        this.animeDao = database.animeDao();
        this.animesDao = animeDao;
        this.streamDao = database.streamDao();
        this.favorites = streamDao;
        this.historyDao = database.historyDao();
        this.historyStore = historyDao;
        this.historyRepository = historyDao;
        this.resumeDao = database.resumeDao();
        this.resumeStore = resumeDao;
        this.downloadDao = database.savedDownloadDao();
    }

    /** Builds the service on app.network.ApiClient's adapter. */
    public ApiClient(PlayerSettings settings, String packageName) {
        this(app.network.ApiClient.createService(ApiService.class), settings, packageName);
    }

    public Observable2<Media> getMovieDetails(String id, String code) {
        return apiService.getMovieDetails(id, code);
    }

    /** Series details with the API key from the settings. */
    public Observable2<Media> getSerieDetails(String id) {
        return apiService.getSerieDetails(id, settings.getSettings().apiKey);
    }

    /** Any title (movie, serie, anime or channel) by id. */
    public Observable2<Media> getMediaDetails(String id) {
        return apiService.fetchMedia(id, null);
    }

    /** Whether the title is in the local favourites (movies, series or animes). */
    public boolean isFavorite(int id) {
        return mediaDao.countFavorite(id) > 0;
    }

    public boolean isInWatchlist(int id) {
        return isFavorite(id);
    }

    /** Whether the anime is in the local watchlist (the featured card's watchlist button). */
    public boolean hasAnimeInWatchlist(int id) {
        return isFavorite(id);
    }

    /** An anime's details (a featured anime card opens its page with them). */
    public Observable2<Media> getAnimeById(String id) {
        return apiService.getAnimeDetails(id, settings.getSettings().apiKey);
    }

    /** An episode's comments (the episode comments dialog reloads them after a post). */
    public reactive.Observable2<ads.AdPlacement> getComments(Integer episodeId, String token) {
        return apiService.getComments(episodeId, token);
    }

    public boolean contains(int id) {
        return isFavorite(id);
    }
}
