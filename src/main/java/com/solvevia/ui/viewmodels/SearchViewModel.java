package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import searchdata.SearchResult;

import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import rx.RxHelper;

/**
 * The search screen: suggestions shown before anything is typed. The screen runs the search
 * itself through repository.
 */
public class SearchViewModel extends ViewModel {
    public final ApiClient repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<SearchResult> suggestions = new MutableLiveData<>();

    public SearchViewModel(ApiClient repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Posts the suggestions to suggestions, reading the token at call time. Errors are only logged.
     */
    public void loadSuggestions() {
        disposables.add(RxHelper.observeOnMain(repository.apiService.getSuggestions(repository.settings.getCredentials().token)
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(suggestions::postValue, throwable -> {
                                Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
                            }));
    }
}
