/*
 * Fetches anime details from the API with the key from the player settings, and exposes the app
 * database's anime table.
 */
package repository;

import com.solvevia.EasyPlexApp;
import com.solvevia.data.local.dao.AnimeDao;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;

import api.ApiService;
import reactive.Observable2;
import settings.PlayerSettings;

/** Anime details, asked with the API key from the settings. */
public class AnimeRepository {

    public final ApiService apiService;
    public final PlayerSettings settingsManager;
    /** Favourite animes (the app database). */
    public final AnimeDao dao;
    public final AnimeDao animesDao;

    public AnimeRepository(ApiService apiService, PlayerSettings settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
        // The database is reached through the application context, not the caller's.
        this.dao = AppDatabase.c(EasyPlexApp.appContext).animeDao();
        // This is the same DAO instance under a second name.
        this.animesDao = dao;
    }

    public Observable2<Media> getAnimeDetails(String id) {
        // The API key is read on each call, so a settings change applies to the next request.
        return apiService.getAnimeDetails(id, settingsManager.getSettings().apiKey);
    }

    public Observable2<Media> getAnime(String id) {
        // Same request as getAnimeDetails.
        return getAnimeDetails(id);
    }

    public Observable2<Media> getAnimeDetail(String id) {
        return getAnimeDetails(id);
    }
}
