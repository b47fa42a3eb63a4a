/*
 * Fetches the genre list with the stored token and posts it into genresLiveData; it also holds a
 * paging configuration. loadGenres subscribes on IoScheduler.IO through RxHelper.observeOnMain,
 * and its observer stays in disposables until onCleared clears them.
 */
package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvevia.data.model.genres.GenresByID;

import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import reactive.Observable2;

import disposables.CompositeDisposable;

import functions.Functions;

import observers.ConsumerObserver;

import rx.RxHelper;

import androidx.paging.PagedList;

public class StreamingGenresViewModel extends ViewModel {
    public final ApiClient repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> genreNameLiveData = new MutableLiveData<>();
    /**
     * Uses pages of 12, a prefetch distance of 12 and a first load of 12 instead of the paging
     * default of three pages. Placeholders are off, and a max size of Integer.MAX_VALUE means
     * loaded pages are never dropped.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

    public StreamingGenresViewModel(ApiClient repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public void loadGenres() {
        Observable2 genresRequest = RxHelper.observeOnMain(
                repository.apiService.getGenres(repository.settings.getCredentials().token).subscribeOn(IoScheduler.IO));
        ConsumerObserver<GenresByID> genresObserver = new ConsumerObserver<>(genresLiveData::postValue, throwable -> {
            Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
        }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
        genresRequest.subscribeObserver(genresObserver);
        disposables.add(genresObserver);
    }
}
