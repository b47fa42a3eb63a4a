package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.content.AdPlacement;

import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import rx.RxHelper;

import settings.PlayerSettings;

/**
 * The home screen's rows (featured, latest, series, providers, casts, episodes ...), all in one
 * answer.
 */
public class HomeViewModel extends ViewModel {
    public final PlayerSettings prefs;
    public final ApiClient repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<AdPlacement> homeLiveData = new MutableLiveData<>();

    public HomeViewModel(ApiClient repository, PlayerSettings prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Posts the home rows to homeLiveData, reading the token at call time. Errors are only logged.
     */
    public void loadHome() {
        disposables.add(RxHelper.observeOnMain(repository.apiService.getHome(prefs.getCredentials().token)
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(homeLiveData::postValue, throwable -> {
                                handleError(this, throwable);
                            }));
    }

    /**
     * Logs only the message; the view model argument is not used.
     */
    public static void handleError(HomeViewModel viewModel, Throwable throwable) {
        Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
    }
}
