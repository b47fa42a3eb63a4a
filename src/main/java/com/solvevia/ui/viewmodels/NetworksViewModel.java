package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.solvevia.data.model.genres.GenresByID;

import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import rx.RxHelper;

/**
 * Networks browsing: the network list and the selected network, whose titles the screen pages
 * with pagingConfig.
 */
public class NetworksViewModel extends ViewModel {
    public final ApiClient repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12)
            .setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    /** The networks, listed under "genres" in the answer. */
    public final MutableLiveData<GenresByID> networks = new MutableLiveData<>();
    public final MutableLiveData<String> selectedNetworkId = new MutableLiveData<>();

    public NetworksViewModel(ApiClient repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Posts the network list to networks, reading the token at call time. Errors are only logged.
     */
    public void loadNetworks() {
        disposables.add(RxHelper.observeOnMain(repository.apiService.getNetworks(repository.settings.getCredentials().token)
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(networks::postValue, throwable -> {
                                handleError(this, throwable);
                            }));
    }

    /**
     * Logs only the message; the view model argument is not used.
     */
    public static void handleError(NetworksViewModel viewModel, Throwable throwable) {
        Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
    }
}
