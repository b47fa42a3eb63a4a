package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.data.model.report.Report;

import credits.CastMember;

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

/**
 * Series details. The details screen runs the related and cast requests itself through repository
 * and posts into the LiveData fields here; subscriptions go into disposables.
 */
public class SerieDetailViewModel extends ViewModel {

    public final PlayerSettings settingsManager;
    public final ApiClient repository;
    public final MediaRepository mediaRepository;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same composite as disposables. */
    public final CompositeDisposable compositeDisposable = disposables;

    public final MutableLiveData<Media> serieLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdPlacement> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastMember> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    /** The comments of the open series (its comments dialog). */
    public final MutableLiveData<AdPlacement> commentsLiveData = new MutableLiveData<>();

    public SerieDetailViewModel(ApiClient repository, PlayerSettings settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.mediaRepository = new MediaRepository(repository.apiService,
                app.network.ApiClient.createService(SubtitleService.class), settingsManager);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Posts the series to serieLiveData; errors are only logged.
     */
    public void loadSerie(String id) {
        disposables.add(RxHelper.observeOnMain(repository.getSerieDetails(id).subscribeOn(IoScheduler.IO))
                            .subscribe(serieLiveData::postValue, throwable -> {
                                handleError(this, throwable);
                            }));
    }

    /**
     * Loads the comments of a series into commentsLiveData with the signed-in user's token.
     */
    public void loadComments(int id, String token) {
        disposables.add(RxHelper.observeOnMain(mediaRepository.getSerieComments(id, token).subscribeOn(IoScheduler.IO))
                            .subscribe(commentsLiveData::postValue, throwable -> {
                                handleError(this, throwable);
                            }));
    }

    /**
     * Removes the series from the local watchlist on the IO scheduler.
     */
    public void removeFromWatchlist(Series serie) {
        disposables.add(new ActionCompletable(() -> repository.seriesDao.deleteSerie(serie))
                                .subscribeOn(IoScheduler.IO)
                                .subscribe());
    }

    /**
     * Logs only the message; the view model argument is not used.
     */
    public static void handleError(SerieDetailViewModel viewModel, Throwable throwable) {
        Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
    }
}
