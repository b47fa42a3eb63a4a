package com.solvevia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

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
