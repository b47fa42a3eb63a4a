/*
 * Turns a category name into a paged list of titles: the screen sets nameLiveData, and list, read
 * through getList(), switches to a fresh paged list built for that name.
 */
package com.solvevia.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.media.paging.MediaDataSourceFactory;

import com.solvevia.data.local.entity.Media;

import kotlin.jvm.functions.Function1;

import repository.ApiClient;

/**
 * The latest animes dialog of the home screen: a paged list of the category set in nameLiveData.
 */
public class LatestAnimesViewModel extends ViewModel {
    public final ApiClient repository;

    /**
     * Pages of 12 titles, a first load of 12, loading ahead when 12 items remain, and no null
     * placeholders for rows not yet loaded.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12)
            .setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public final MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public final LiveData<PagedList<Media>> list;

    public LatestAnimesViewModel(ApiClient repository) {
        this.repository = repository;
        // Each new name builds a new data source factory and list, and the previous list stops
        // being observed; list emits nothing until nameLiveData is first set.
        this.list = Transformations.switchMap(nameLiveData, (Function1<String, LiveData<PagedList<Media>>>) name ->
                new LivePagedListBuilder<>(new MediaDataSourceFactory(name, repository.settings), pagingConfig).build());
    }

    public LiveData<PagedList<Media>> getList() {
        return list;
    }
}
