package com.solvevia.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.exoplayer2.a.p0_2;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;

import schedulers.IoScheduler;

import repository.ApiClient;

import disposables.CompositeDisposable;

import completables.ActionCompletable;

import java.util.List;

/**
 * The locally stored lists: favourite movies and series (read from the database as LiveData) and
 * the watch history.
 */
public class MoviesListViewModel extends ViewModel {
    public final ApiClient repository;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final LiveData<List<Media>> favoriteMovies;
    public final LiveData<List<Series>> favoritesLiveData;

    public MoviesListViewModel(ApiClient repository) {
        this.repository = repository;
        this.favoriteMovies = repository.mediaDao.getFavoriteMovies();
        this.favoritesLiveData = repository.mediaDao.getFavoriteSeries();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /**
     * Clears the whole watch history on the IO scheduler.
     */
    public void deleteHistory() {
        compositeDisposable.add(new ActionCompletable(new p0_2(repository, 9)).subscribeOn(IoScheduler.IO).subscribe());
    }
}
