/*
 * Loads user, stats, account and remote config data and search results for a settings screen,
 * exposing each through its own MutableLiveData. Every request subscribes on IoScheduler.IO,
 * passes through RxHelper.observeOnMain, posts its result into the matching field and sends
 * failures to logError. Each subscription joins disposables so onCleared can release it.
 */
package com.solvevia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import config.AppConfig;

import watchlist.WatchlistResponse;

import com.solvevia.data.model.genres.Genre;

import repository.ApiClient;
import repository.SettingsRepository;

import remote.ConfigResponse;

import logging.Logger;

import reactive.Observable2;

import disposables.CompositeDisposable;

import functions.Functions;

import observers.ConsumerObserver;

import ads.AdPlacement;

import account.Account;

import rx.RxHelper;

import schedulers.IoScheduler;

import java.util.List;

public class SettingsViewModel extends ViewModel {

  public final ApiClient dataSource;
  public final SettingsRepository repository;

  /**
   * Gathers every subscription started by search, loadStats and loadAll.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public final MutableLiveData<AppConfig> userLiveData = new MutableLiveData<>();
  public final MutableLiveData<Account> accountLiveData = new MutableLiveData<>();
  public final MutableLiveData<AdPlacement> statsLiveData = new MutableLiveData<>();
  public final MutableLiveData<ConfigResponse> settingsLiveData = new MutableLiveData<>();

  public final MutableLiveData<AppConfig> configLiveData = new MutableLiveData<>();
  public final MutableLiveData<WatchlistResponse> themeLiveData = new MutableLiveData<>();
  public final MutableLiveData<List<Genre>> genresLiveData = new MutableLiveData<>();

  public SettingsViewModel(SettingsRepository repository, ApiClient dataSource) {
    this.repository = repository;
    this.dataSource = dataSource;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Releases all subscriptions gathered by the load and search methods when the ViewModel is
    // torn down.
    disposables.clear();
  }

  public void search(String query) {
    // postValue lets results arrive on any thread; if several land before the main thread runs,
    // observers see only the last.
    disposables.add(RxHelper.observeOnMain(repository.apiService.search(query).subscribeOn(IoScheduler.IO))
                          .subscribe(themeLiveData::postValue, throwable -> {
                            logError(this, throwable);
                          }));
  }

  public void loadStats() {
    // The token is read from the stored credentials at call time, so a later call picks up changed
    // credentials.
    Observable2 statsRequest = RxHelper.observeOnMain(
        repository.apiService.getStats(repository.settings.getCredentials().token).subscribeOn(IoScheduler.IO));
    // The first callback posts the response and the second logs the failure; the two Functions
    // constants fill the remaining callbacks.
    ConsumerObserver<AdPlacement> statsObserver = new ConsumerObserver<>(statsLiveData::postValue, throwable -> {
      logError(this, throwable);
    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    statsRequest.subscribeObserver(statsObserver);
    disposables.add(statsObserver);
  }

  public void loadAll() {
    // Starts four independent requests, each with its own observer, so one failing does not stop
    // the others and results may post in any order.
    Observable2 userRequest = RxHelper.observeOnMain(
        repository.apiService.getUser(repository.settings.getCredentials().token).subscribeOn(IoScheduler.IO));
    ConsumerObserver<AppConfig> userObserver = new ConsumerObserver<>(userLiveData::postValue, throwable -> {
      logError(this, throwable);
    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    userRequest.subscribeObserver(userObserver);
    disposables.add(userObserver);

    // Same stats request as loadStats; calling both sends it twice, and each result is posted into
    // statsLiveData.
    Observable2 statsRequest = RxHelper.observeOnMain(
        repository.apiService.getStats(repository.settings.getCredentials().token).subscribeOn(IoScheduler.IO));
    ConsumerObserver<AdPlacement> statsObserver = new ConsumerObserver<>(statsLiveData::postValue, throwable -> {
      logError(this, throwable);
    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    statsRequest.subscribeObserver(statsObserver);
    disposables.add(statsObserver);

    // Unlike the other requests here, the account request sends no token.
    Observable2 accountRequest = RxHelper.observeOnMain(
        repository.apiService.getAccount().subscribeOn(IoScheduler.IO));
    ConsumerObserver<Account> accountObserver = new ConsumerObserver<>(accountLiveData::postValue, throwable -> {
      logError(this, throwable);
    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    accountRequest.subscribeObserver(accountObserver);
    disposables.add(accountObserver);

    // Remote config comes from dataSource rather than repository and lands in settingsLiveData.
    Observable2 configRequest = RxHelper.observeOnMain(
        dataSource.configService.getConfig(dataSource.configParams).subscribeOn(IoScheduler.IO));
    ConsumerObserver<ConfigResponse> configObserver = new ConsumerObserver<>(settingsLiveData::postValue, throwable -> {
      logError(this, throwable);
    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    configRequest.subscribeObserver(configObserver);
    disposables.add(configObserver);
  }

  public static void logError(SettingsViewModel viewModel, Throwable throwable) {
    Logger.INSTANCE.log("In onError()%s", throwable.getMessage());
  }
}
