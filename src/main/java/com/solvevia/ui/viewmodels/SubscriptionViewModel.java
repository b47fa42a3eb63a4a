package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.LoadState;
import watchlist.WatchlistResponse;
import app.model.SubscriptionState;

import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import rx.RxHelper;

import settings.PlayerSettings;

/**
 * Ends a lapsed subscription on the server. The home screen asks when the user's status says
 * "expired" or no premium time is left, and restarts the app on the answer.
 */
public class SubscriptionViewModel extends ViewModel {
    public final PlayerSettings prefs;
    public final ApiClient repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<SubscriptionState> expiredStatus = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionState> endedStatus = new MutableLiveData<>();
    /** The subscription's status (home: MediaListObserver kind 2), then, unless expired, its days left (EpisodesObserver kind 3). */
    public final MutableLiveData<WatchlistResponse> statusLiveData = new MutableLiveData<>();
    public final MutableLiveData<LoadState> daysLeftLiveData = new MutableLiveData<>();

    public SubscriptionViewModel(ApiClient repository, PlayerSettings prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public void checkSubscription() {
        String token = prefs.getCredentials().token;
        disposables.add(RxHelper.observeOnMain(repository.apiService.getSubscriptionStatus(token).subscribeOn(IoScheduler.IO))
                .subscribe(status -> {
                    statusLiveData.setValue(status);
                    if (!"expired".equals(status.getStatus())) {
                        disposables.add(RxHelper.observeOnMain(repository.apiService.getSubscriptionDaysLeft(token)
                                .subscribeOn(IoScheduler.IO)).subscribe(daysLeftLiveData::setValue,
                                throwable -> Logger.INSTANCE.log("In onError()%s", throwable.getMessage())));
                    }
                }, throwable -> Logger.INSTANCE.log("In onError()%s", throwable.getMessage())));
    }

    public void requestExpiredStatus() {
        cancel(expiredStatus);
    }

    public void requestEndedStatus() {
        cancel(endedStatus);
    }

    /**
     * Reads the token at call time; errors are only logged and post nothing.
     */
    public void cancel(MutableLiveData<SubscriptionState> result) {
        disposables.add(RxHelper.observeOnMain(repository.apiService.cancelSubscription(prefs.getCredentials().token)
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(result::postValue, throwable -> {
                                Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
                            }));
    }
}
