/*
 * Fetches upcoming data with the stored token and posts it into dataLiveData, while logError
 * prints and logs any failure. The subscription is kept in disposables and released in onCleared.
 */
package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.MovieApi;

import com.solvevia.data.model.upcoming.Upcoming;

import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import rx.RxHelper;

import settings.PlayerSettings;

import ads.AdPlacement;

public class UpcomingViewModel extends ViewModel {

    public final PlayerSettings prefs;
    public final ApiClient repository;

    /**
     * Not final because the factory sets it after the constructor runs, so it is null inside the
     * constructor.
     */
    public MovieApi mapper;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Upcoming> upcomingLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdPlacement> dataLiveData = new MutableLiveData<>();

    public UpcomingViewModel(ApiClient repository, PlayerSettings prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }

    public static void logError(UpcomingViewModel viewModel, Throwable throwable) {
        // Prints the full stack trace before logging the message, unlike the other view models,
        // which log only the message.
        throwable.printStackTrace();
        Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public void load() {
        // The token is read when load is called, so each call sends the current credentials.
        disposables.add(RxHelper.observeOnMain(repository.apiService.getUpcoming(repository.settings.getCredentials().token)
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(dataLiveData::postValue, throwable -> {
                                logError(this, throwable);
                            }));
    }

}
