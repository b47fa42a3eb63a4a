package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.SubscriptionState;

import watchlist.WatchlistResponse;

import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import rx.RxHelper;

import settings.PlayerSettings;

/**
 * The signed-in user's favourites and watchlist state. Screens run the watchlist checks themselves
 * through authRepository and post into the LiveData fields here; fetchFavorites loads the online
 * favourites list.
 */
public class LoginViewModel extends ViewModel {

    public final PlayerSettings prefs;
    public final ApiClient repository;
    /** The same data source as repository (callers use either name). */
    public final ApiClient authRepository;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same composite as disposables, so onCleared cancels what either name holds. */
    public final CompositeDisposable compositeDisposable = disposables;

    public final MutableLiveData<WatchlistResponse> favoriteLiveData = new MutableLiveData<>();
    public final MutableLiveData<app.model.WatchlistResponse> watchlistData = new MutableLiveData<>();
    public final MutableLiveData<app.model.WatchlistResponse> watchlistStatus = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionState> favoritesLiveData = new MutableLiveData<>();
    /** The same LiveData as favoritesLiveData. */
    public final MutableLiveData<SubscriptionState> favoritesResult = favoritesLiveData;

    public LoginViewModel(ApiClient repository, PlayerSettings prefs) {
        this.repository = repository;
        this.authRepository = repository;
        this.prefs = prefs;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Posts the user's online favourites to favoritesLiveData, reading the token at call time.
     * Errors are only logged.
     */
    public void fetchFavorites() {
        disposables.add(RxHelper.observeOnMain(repository.apiService.getFavorites(prefs.getCredentials().token)
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(favoritesLiveData::postValue, throwable -> {
                                handleError(this, throwable);
                            }));
    }

    /**
     * Logs only the message; the view model argument is not used.
     */
    public static void handleError(LoginViewModel viewModel, Throwable throwable) {
        Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
    }
}
