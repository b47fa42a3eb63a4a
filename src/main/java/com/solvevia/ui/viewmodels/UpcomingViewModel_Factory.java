/*
 * Builds an UpcomingViewModel through its constructor and then sets its mapper field, reading all
 * three providers on each get() call.
 */
package com.solvevia.ui.viewmodels;

import factory.Factory;

import app.network.MovieApi;

import repository.ApiClient;

import provider.Provider;

import settings.PlayerSettings;

public final class UpcomingViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public final Provider<PlayerSettings> cacheProvider;

  public final Provider<MovieApi> mapperProvider;

  public UpcomingViewModel_Factory(Provider<ApiClient> repositoryProvider,
      Provider<PlayerSettings> cacheProvider, Provider<MovieApi> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Object get() {
    UpcomingViewModel instance = new UpcomingViewModel(repositoryProvider.get(), cacheProvider.get());
    // The mapper is set after construction, so it is only available once get() returns.
    instance.mapper = mapperProvider.get();
    return instance;
  }
}
