package repository;

import androidx.lifecycle.LiveData;

import com.solvevia.EasyPlexApp;
import com.solvevia.data.local.dao.DownloadDao;
import com.solvevia.data.local.dao.HistoryDao;
import com.solvevia.data.local.dao.MediaDao;
import com.solvevia.data.local.dao.ResumeDao;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.media.Resume;
import com.solvevia.data.model.report.Report;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;

import api.ApiService;
import api.SubtitleService;
import comments.CommentResult;
import ads.AdPlacement;
import reactive.Observable2;
import settings.PlayerSettings;
import watchlist.WatchlistResponse;

/** Details, comments and reports of movies, series and episodes. */
public class MediaRepository {

    public final ApiService apiService;
    public final ApiService api;
    public final PlayerSettings settingsManager;
    public final PlayerSettings playerSettings;
    /** Episode subtitle sources (the player calls h.A for series, h.g for animes). */
    public final SubtitleService h;
    /** Subtitle search by IMDb id (j.y for movies, j.L0 for episodes). */
    public final SubtitleService j;
    public final MediaDao mediaDao;
    public final HistoryDao historyDao;
    public final ResumeDao resumeDao;
    public final DownloadDao downloadDao;
    /** Aliases of historyDao / resumeDao (the player's PlayerDataSaver). */
    public final HistoryDao historyStore;
    public final ResumeDao resumeStore;

    public MediaRepository(ApiService apiService, SubtitleService subtitleService, PlayerSettings settingsManager) {
        this.apiService = apiService;
        this.h = subtitleService;
        this.j = subtitleService;
        this.api = apiService;
        this.settingsManager = settingsManager;
        this.playerSettings = settingsManager;
        AppDatabase database = AppDatabase.c(EasyPlexApp.appContext);
        this.mediaDao = database.mediaDao();
        this.historyDao = database.historyDao();
        this.resumeDao = database.resumeDao();
        this.historyStore = historyDao;
        this.resumeStore = resumeDao;
        this.downloadDao = database.savedDownloadDao();
    }

    public Observable2<Media> getMovieDetails(String id, String code) {
        return apiService.getMovieDetails(id, code);
    }

    /** Series details with the API key from the settings. */
    public Observable2<Media> getSerieDetails(String id) {
        return apiService.getSerieDetails(id, settingsManager.getSettings().apiKey);
    }

    public Observable2<Media> getSerie(String id) {
        return getSerieDetails(id);
    }

    public Observable2<Media> getSerieDetail(String id) {
        return getSerieDetails(id);
    }

    public Observable2<Media> getMovieDetail(String id, String code) {
        return apiService.getMovieDetails(id, code);
    }

    public Observable2<Media> getStreamingDetail(String id, String code) {
        return apiService.getStreamingDetail(id, code);
    }

    /** Any title (movie, serie, anime or channel) by id. */
    public Observable2<Media> getMediaDetails(String id) {
        return apiService.fetchMedia(id, null);
    }

    // Drops a series from the signed-in user's online favourites.
    public Observable2<WatchlistResponse> removeFavorite(String id) {
        return apiService.deleteSerieFromWatchlist(id);
    }

    public Observable2<Media> getFeaturedMedia(String id) {
        return getMediaDetails(id);
    }

    public Observable2<WatchlistResponse> removeFromWatchlist(String id) {
        return apiService.removeFromWatchlist(id);
    }

    /** The account calls under the name the home menu uses (accountDao.deleteAccount = sign-out). */
    public final MediaRepository accountDao = this;

    public Observable2<WatchlistResponse> deleteAccount() {
        return logout();
    }

    /** Ends the signed-in session on the server. */
    public Observable2<WatchlistResponse> logout() {
        return apiService.logout(settingsManager.getCredentials().token);
    }

    public Observable2<AdPlacement> getComments(Integer mediaId, String token) {
        return apiService.getComments(mediaId, token);
    }

    /** An episode's comments. */
    public Observable2<AdPlacement> getSerieComments(Integer episodeId, String token) {
        return apiService.getSerieComments(episodeId, token);
    }

    public Observable2<CommentResult> addComment(String message, String mediaId) {
        return apiService.addComment(message, mediaId, "media");
    }

    public Observable2<CommentResult> addEpisodeComment(String message, String episodeId) {
        return apiService.addComment(message, episodeId, "episode");
    }

    public Observable2<Report> sendReport(String token, String title, String message) {
        return apiService.sendReport(token, title, message);
    }

    /** The movie with its subtitle list, for the player. */
    public Observable2<Media> d(String id, String code) {
        return apiService.getMovieDetails(id, code);
    }

    /** The saved position of a title for this user. */
    public Observable2<Resume> g(String id, String token) {
        return apiService.getResume(id, token);
    }

    /** Saves the position of a title for this user, profile and device. */
    public Observable2<Resume> h(String token, int profileId, String id, int window, int position, int duration,
            String deviceId) {
        return apiService.saveResume(id, token, profileId, window, position, duration, deviceId);
    }

    /** Whether the title is in the local favourites (movies, series or animes). */
    public boolean isFavorite(int id) {
        return mediaDao.countFavorite(id) > 0;
    }

    public boolean isInWatchlist(int id) {
        return isFavorite(id);
    }

    /** Local watchlist toggle off: the title leaves the stored favourites (run off the main thread). */
    public void updateWatchlist(Media media) {
        mediaDao.deleteMedia(media);
    }

    /** The resume row kept on the device for this title. */
    public LiveData<Resume> getLocalResume(int id) {
        return resumeDao.getResume(id);
    }

    public LiveData<Resume> l(int id) {
        return getLocalResume(id);
    }
}
