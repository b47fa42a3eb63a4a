package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.AdHandler;
import app.settings.AdConfigProvider;

import com.applovin.exoplayer2.a.n0_2;
import com.applovin.exoplayer2.a.q0_2;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.Media;

import credits.CastMember;

import schedulers.IoScheduler;

import repository.AnimeRepository;
import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import completables.ActionCompletable;

import rx.RxHelper;

import ads.AdPlacement;

import app.bind.AnimeErrorConsumer;
import app.bind.PostValueConsumer;

/**
 * Anime details. The details screen runs the resume and cast requests itself through
 * mediaRepository / adHandler and posts into the LiveData fields here; subscriptions go into
 * compositeDisposable.
 */
public class AnimeViewModel extends ViewModel {

    public final AdConfigProvider tokenManager;
    public final AdHandler adHandler;
    /** The same data source as adHandler (callers use each name). */
    public final ApiClient mediaRepository;
    public final AdHandler dataManager;
    public final AnimeRepository repository;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The same composite as compositeDisposable. */
    public final CompositeDisposable disposables = compositeDisposable;

    public final MutableLiveData<Media> animeLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdPlacement> resumeLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastMember> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdPlacement> commentsLiveData = new MutableLiveData<>();
    /** The season code whose episodes are listed. */
    public final MutableLiveData<String> selectedShortCode = new MutableLiveData<>();

    public AnimeViewModel(AdHandler adHandler, AdConfigProvider tokenManager) {
        this.adHandler = adHandler;
        this.mediaRepository = adHandler;
        this.dataManager = adHandler;
        this.tokenManager = tokenManager;
        this.repository = new AnimeRepository(adHandler.apiService, adHandler.settings);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /**
     * Posts the anime to animeLiveData; errors are only logged.
     */
    public void loadAnime(String id) {
        compositeDisposable.add(RxHelper.observeOnMain(repository.getAnimeDetails(id).subscribeOn(IoScheduler.IO))
                                    .subscribe(new PostValueConsumer(animeLiveData, 3), new AnimeErrorConsumer(this, 0)));
    }

    /**
     * Loads the comments of an anime into commentsLiveData, reading the token at call time.
     */
    public void loadComments(int id) {
        compositeDisposable.add(RxHelper.observeOnMain(adHandler.apiService.getAnimeComments(id, tokenManager.getAuth().token)
                                        .subscribeOn(IoScheduler.IO))
                                    .subscribe(new PostValueConsumer(commentsLiveData, 0), new AnimeErrorConsumer(this, 1)));
    }

    /**
     * Saves the anime to the local watchlist on the IO scheduler.
     */
    public void addToWatchlist(Animes animes) {
        compositeDisposable.add(new ActionCompletable(new q0_2(this, animes, 1)).subscribeOn(IoScheduler.IO).subscribe());
    }

    /**
     * Removes the anime from the local watchlist on the IO scheduler.
     */
    public void removeFromWatchlist(Animes animes) {
        compositeDisposable.add(new ActionCompletable(new n0_2(this, animes, 7)).subscribeOn(IoScheduler.IO).subscribe());
    }

    /**
     * Logs only the message; the view model argument is not used.
     */
    public static void handleError(AnimeViewModel viewModel, Throwable throwable) {
        Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
    }
}
