package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvevia.data.model.suggestions.Suggest;

import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import rx.RxHelper;

/**
 * Sends the user's title suggestions (the drawer's suggest dialog).
 */
public class ProfileViewModel extends ViewModel {
    public final ApiClient repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The stored suggestion; a failed request posts nothing. */
    public final MutableLiveData<Suggest> profileLiveData = new MutableLiveData<>();

    public ProfileViewModel(ApiClient repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Sends a suggestion from name (the user's avatar, email or "User") with the typed message.
     */
    public void updateProfile(String name, String message) {
        disposables.add(RxHelper.observeOnMain(repository.apiService.suggest(name, message).subscribeOn(IoScheduler.IO))
                            .subscribe(profileLiveData::postValue, throwable -> {
                                Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
                            }));
    }
}
