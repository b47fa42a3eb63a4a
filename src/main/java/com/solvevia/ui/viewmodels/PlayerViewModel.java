package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.rx.android.SchedulerProvider;
import com.solvevia.data.local.entity.Media;
import schedulers.IoScheduler;

import repository.ApiClient;

import logging.Logger;

import disposables.CompositeDisposable;

import settings.PlayerSettings;

/**
 * The player screen's view model; the player runs its requests through repository and keeps their
 * subscriptions in disposables, cancelled in onCleared.
 */
public class PlayerViewModel extends ViewModel {
    public final PlayerSettings prefs;
    public final ApiClient repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public PlayerViewModel(ApiClient repository, PlayerSettings prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }

    /** The series playing, with its seasons and their episodes (the player's season and episode strip). */
    public final MutableLiveData<Media> serie = new MutableLiveData<>();

    public void loadSerie(String id) {
        disposables.add(repository.getSerieDetails(id).subscribeOn(IoScheduler.IO)
                .observeOn(SchedulerProvider.mainThread()).subscribe(serie::setValue, e -> handleError(this, e)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * Logs only the message; the view model argument is not used.
     */
    public static void handleError(PlayerViewModel viewModel, Throwable throwable) {
        Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
    }
}
