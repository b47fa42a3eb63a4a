package com.solvevia.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.bind.GenresLookupFunction;
import app.bind.GenresQueryFunction;
import app.bind.ListPostConsumer;
import app.media.paging.MediaDataSourceFactory;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.GenresByID;

import kotlin.jvm.functions.Function1;

import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import rx.RxHelper;

/**
 * Genres browsing: the genre list, the five sorted title lists of the genres tab, and paged lists
 * of a named category (genreNameLiveData) for the home screen's dialogs.
 */
public class GenresViewModel extends ViewModel {
    public final ApiClient repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12)
            .setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
    public final PagedList.Config searchConfig = pagingConfig;

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    /** The genre whose titles are listed (GenreSpinnerListener). */
    public final MutableLiveData<String> selectedGenreId = new MutableLiveData<>();
    /** The category listed by getGenreItems(). */
    public final MutableLiveData<String> genreNameLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> nameLiveData = new MutableLiveData<>();

    public final LiveData<PagedList<Media>> allMedia;
    public final LiveData<PagedList<Media>> latestMedia;
    public final LiveData<PagedList<Media>> mediaByRating;
    public final LiveData<PagedList<Media>> mediaByYear;
    public final LiveData<PagedList<Media>> mediaByViews;
    public final LiveData<PagedList<Media>> genreItems;
    /** The genre picked on the genre page (TabFragment) and its titles. */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    public final LiveData<PagedList<Media>> queryItems;
    /** The genre picked on the movies page (MoviesFragment) and its titles. */
    public final MutableLiveData<String> optionLiveData = new MutableLiveData<>();
    public final LiveData<PagedList<Media>> optionItems;

    public GenresViewModel(ApiClient repository) {
        this.repository = repository;
        allMedia = category("movies");
        latestMedia = category("latest");
        mediaByRating = category("toprated");
        mediaByYear = category("year");
        mediaByViews = category("popular");
        genreItems = Transformations.switchMap(genreNameLiveData,
                (Function1<String, LiveData<PagedList<Media>>>) this::category);
        queryItems = Transformations.switchMap(queryLiveData, new GenresQueryFunction(this));
        optionItems = Transformations.switchMap(optionLiveData, new GenresLookupFunction(this));
    }

    /** A paged list of one server category (media/category/{name}). */
    public LiveData<PagedList<Media>> category(String name) {
        return new LivePagedListBuilder<>(new MediaDataSourceFactory(name, repository.settings), pagingConfig).build();
    }

    /** The titles of the category last set in genreNameLiveData. */
    public LiveData<PagedList<Media>> getGenreItems() {
        return genreItems;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Posts the genre list to genres, reading the token at call time. A failure only logs the
     * message.
     */
    public void loadGenres() {
        disposables.add(RxHelper.observeOnMain(repository.apiService.getGenres(repository.settings.getCredentials().token)
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(new ListPostConsumer(genres, 3), throwable -> {
                                Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
                            }));
    }
}
