package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import repository.ApiClient;

/**
 * The casters dialog of the home screen: the list name set by the screen, paged with pagingConfig
 * from repository.
 */
public class CastersViewModel extends ViewModel {
    public final ApiClient repository;

    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12)
            .setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public final MutableLiveData<String> nameLiveData = new MutableLiveData<>();

    public CastersViewModel(ApiClient repository) {
        this.repository = repository;
    }
}
