/*
 * Exposes a stream list read from the local stream DAO and fetches a media item by query for a
 * streaming detail screen. The streams LiveData is built once in the constructor from the DAO
 * publisher. Search runs a network request on IoScheduler.IO and posts the result into
 * mediaLiveData. Network subscriptions are kept in disposables and released in onCleared.
 */
package com.solvevia.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Stream;
import com.solvevia.data.model.report.Report;

import schedulers.IoScheduler;

import mapper.ResponseMapper;

import repository.ApiClient;

import logging.Logger;

import app.rx.android.SchedulerProvider;

import disposables.CompositeDisposable;

import rx.RxHelper;

import settings.PlayerSettings;

import ads.AdPlacement;

import java.util.List;

public class StreamingDetailViewModel extends ViewModel {

    public final PlayerSettings prefs;
    public final ApiClient repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Backed by LiveDataReactiveStreams, so it subscribes to the DAO only while observed and is
     * not tracked in disposables.
     */
    public final LiveData<List<Stream>> streams;
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdPlacement> statsLiveData = new MutableLiveData<>();


    public StreamingDetailViewModel(ApiClient repository, PlayerSettings prefs) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.prefs = prefs;
        // Needs a non-null repository at construction, since the DAO query is assembled here; rows
        // are mapped through ResponseMapper.UNWRAP on the background scheduler and delivered on
        // the main thread.
        this.streams = LiveDataReactiveStreams.fromPublisher(repository
                .streamDao
                .getStreams()
                .map(ResponseMapper.UNWRAP)
                .subscribeOn(IoScheduler.BACKGROUND)
                .observeOn(SchedulerProvider.mainThread()));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public void search(String query) {
        // Takes the credentials from prefs, not from repository.settings as the other view models
        // do.
        disposables.add(RxHelper.observeOnMain(repository.apiService.getMedia(query, prefs.getCredentials().token)
                                .subscribeOn(IoScheduler.IO))
                            .subscribe(mediaLiveData::postValue, throwable -> {
                                logError(this, throwable);
                            }));

    }

    public static void logError(StreamingDetailViewModel viewModel, Throwable throwable) {
        Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
    }

}
