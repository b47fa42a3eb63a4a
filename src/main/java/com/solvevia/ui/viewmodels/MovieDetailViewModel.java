package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.model.CastMediaResponse;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.report.Report;

import schedulers.IoScheduler;

import api.SubtitleService;

import repository.ApiClient;
import repository.MediaRepository;

import logging.Logger;

import disposables.CompositeDisposable;

import completables.ActionCompletable;

import rx.RxHelper;

import settings.PlayerSettings;

import ads.AdPlacement;

import app.bind.MovieDetailErrorConsumer;
import app.bind.PostValueConsumer;

/**
 * Movie details (also the cast page's titles). Screens start some requests themselves through
 * apiClient / repository and post into the LiveData fields here. Every subscription goes into
 * disposables and is cancelled in onCleared.
 */
public class MovieDetailViewModel extends ViewModel {

    public final PlayerSettings settingsManager;
    public final ApiClient apiClient;
    public final MediaRepository mediaRepository;
    /** The same repository as mediaRepository (callers use either name). */
    public final MediaRepository repository;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same composite as disposables. */
    public final CompositeDisposable compositeDisposable = disposables;

    public final MutableLiveData<Media> movieLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdPlacement> castLiveData = new MutableLiveData<>();
    /** Related movies, loaded by setMovieId. */
    public final MutableLiveData<AdPlacement> liveData = new MutableLiveData<>();
    public final MutableLiveData<AdPlacement> comments = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();

    /** Cast page: the cast id whose titles are listed, and the titles of the cast. */
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<CastMediaResponse> castMedia = new MutableLiveData<>();
    /** Receives the total page count of the paged list built for castId. */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    /** The same LiveData (the cast page shows it as "(count)" under the name, ScreenObserver 1). */
    public final MutableLiveData<String> castDetailLiveData = queryLiveData;
    public final PagedList.Config config = new PagedList.Config.Builder().setPageSize(12)
            .setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public MovieDetailViewModel(ApiClient apiClient, PlayerSettings settingsManager) {
        this.apiClient = apiClient;
        this.settingsManager = settingsManager;
        this.mediaRepository = new MediaRepository(apiClient.apiService,
                app.network.ApiClient.createService(SubtitleService.class), settingsManager);
        this.repository = mediaRepository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Posts the movie to movieLiveData. The api key is read at call time; errors are only logged.
     */
    public void loadMovie(String id) {
        disposables.add(RxHelper.observeOnMain(mediaRepository.getMovieDetails(id, settingsManager.getSettings().getApiKey())
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(new PostValueConsumer(movieLiveData, 3), new MovieDetailErrorConsumer(this, 0)));
    }

    /**
     * Loads the movies related to this id into liveData.
     */
    public void setMovieId(int id) {
        disposables.add(RxHelper.observeOnMain(apiClient.apiService.getRelatedMovies(id, settingsManager.getSettings().getApiKey())
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(new PostValueConsumer(liveData, 1), new MovieDetailErrorConsumer(this, 1)));
    }

    /**
     * Loads the comments of a movie into comments, reading the token at call time.
     */
    public void loadComments(int id) {
        disposables.add(RxHelper.observeOnMain(apiClient.apiService.getMovieComments(id, settingsManager.getCredentials().token)
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(new PostValueConsumer(comments, 2), new MovieDetailErrorConsumer(this, 2)));
    }

    /**
     * Removes the movie from the local watchlist on the IO scheduler.
     */
    public void remove(Media media) {
        disposables.add(new ActionCompletable(() -> repository.mediaDao.deleteMedia(media))
                                .subscribeOn(IoScheduler.IO)
                                .subscribe());
    }

    /**
     * Logs only the message; the view model argument is not used.
     */
    public static void handleError(MovieDetailViewModel viewModel, Throwable throwable) {
        Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
    }
}
